// Stand-in for the SynchronizationException of Google's transport runtime: DeferredTask catches it.
package app.sync;

public final class SyncException extends RuntimeException {
    public SyncException(String message, Throwable cause) {
        super(message, cause);
    }
}
