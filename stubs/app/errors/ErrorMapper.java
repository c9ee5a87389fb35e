// Stand-in for the lambda with which Google's transport runtime turns a database lock timeout into
// a SynchronizationException: only the members that DeferredTask calls.
package app.errors;

import app.sync.SyncException;

public final class ErrorMapper {
    public final int kind;

    public ErrorMapper(int kind) {
        this.kind = kind;
    }

    public Object apply(Throwable error) {
        throw new SyncException("Timed out while trying to acquire the lock.", error);
    }
}
