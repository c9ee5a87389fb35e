// Stand-in for the Uploader of Google's transport runtime: only the members that DeferredTask,
// QuerySupplier and TransactionCallback use.
package app.scheduler;

import android.content.Context;

import app.store.EventStore;
import app.sync.SyncGuard;
import app.transport.TransportContext;

public final class ItemBindRunnable {
    public final Context context;
    public final MessageWidthHelper scheduler;
    public final SyncGuard guard;
    public final EventStore eventStore;

    public ItemBindRunnable(Context context, MessageWidthHelper scheduler, SyncGuard guard, EventStore eventStore) {
        this.context = context;
        this.scheduler = scheduler;
        this.guard = guard;
        this.eventStore = eventStore;
    }

    /** Sends the context's pending events: nothing fills the store, so none wait. */
    public void upload(TransportContext transportContext, int attempt) {
    }
}
