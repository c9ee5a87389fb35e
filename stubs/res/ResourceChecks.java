// Stands in for a class of ExoPlayer (not served): Assertions.checkStateNotNull.
package res;

public final class ResourceChecks {
    private ResourceChecks() {
    }

    public static Object verify(Object reference) {
        if (reference == null) {
            throw new IllegalStateException();
        }
        return reference;
    }
}
