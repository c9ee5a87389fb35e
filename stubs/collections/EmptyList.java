// Stands in for Kotlin's empty list object under the name ButtonClickListener reads it by.
package collections;

import java.util.Collections;
import java.util.List;

public final class EmptyList {
    public static final List INSTANCE = Collections.emptyList();

    private EmptyList() {}
}
