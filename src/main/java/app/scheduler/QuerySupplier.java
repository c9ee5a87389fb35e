/*
 * Critical-section body that runs one of two StoreQuery kinds against the owner's SqliteEventStore
 * inside a transaction for one transport context; kind 0 yields a Boolean and any other kind an
 * Iterable.
 */
package app.scheduler;

import app.store.SqliteEventStore;
import app.store.StoreQuery;
import app.sync.CriticalSection;
import app.transport.TransportContext;

public final class QuerySupplier implements CriticalSection {
    public final int kind;
    public final ItemBindRunnable owner;
    public final TransportContext request;

    public QuerySupplier(ItemBindRunnable owner, TransportContext request, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final Object execute() {
        int i = this.kind;
        TransportContext transportContext = this.request;
        ItemBindRunnable owner = this.owner;
        switch (i) {
            case 0:
                SqliteEventStore store = (SqliteEventStore) owner.eventStore;
                // getClass acts as a null check, throwing NullPointerException before the
                // transaction starts if the owner has no store.
                store.getClass();
                // The Boolean is unboxed and then reboxed as the Object result, so a null query
                // result would throw here.
                return ((Boolean) store.inTransaction(new StoreQuery(store, transportContext, 0))).booleanValue();
            default:
                SqliteEventStore otherStore = (SqliteEventStore) owner.eventStore;
                otherStore.getClass();
                return (Iterable) otherStore.inTransaction(new StoreQuery(otherStore, transportContext, 1));
        }
    }

}
