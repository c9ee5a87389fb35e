// Stand-in for the critical section with which Google's transport runtime cleans up its store
// before an upload (kind 7): only the constructor that DeferredTask calls. Nothing fills the
// store, so there is nothing to clean up.
package app.tasks;

import app.store.EventStore;
import app.sync.CriticalSection;

public final class StoreTask implements CriticalSection {
    public final int kind;
    public final EventStore store;

    public StoreTask(int kind, EventStore store) {
        this.kind = kind;
        this.store = store;
    }

    @Override
    public Object execute() {
        return null;
    }
}
