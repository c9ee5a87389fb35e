// Stands in for Room's multi-instance invalidation callback.
package invalidation;

public final class InvalidationCallback {
    public static int code;

    private InvalidationCallback() {
    }
}
