// Stands in for Kotlin's empty list object under the name ContactGroupClickListener reads it by.
package lists;

import java.util.Collections;
import java.util.List;

public final class EmptyListValue {
    public static final List INSTANCE = Collections.emptyList();

    private EmptyListValue() {}
}
