// Stands in for androidx.core's ContextCompat lock object (sLock).
package app.compat;

public final class ContextHelper {
    public static final Object LOCK = new Object();

    private ContextHelper() {
    }
}
