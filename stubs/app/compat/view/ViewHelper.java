// Stands in for androidx.core's ViewCompat view-keyed table (sViewPropertyAnimatorMap).
package app.compat.view;

import java.util.WeakHashMap;

public final class ViewHelper {
    public static final WeakHashMap VIEW_MAP = new WeakHashMap();

    private ViewHelper() {
    }
}
