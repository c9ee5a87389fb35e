// Stand-in for the two lambdas with which Google's transport runtime asks its store about one
// context inside a transaction: kind 0 whether events wait, any other kind the events themselves.
// Nothing fills the store, so none wait.
package app.store;

import java.util.Collections;

import app.transport.TransportContext;

public final class StoreQuery {
    public final SqliteEventStore store;
    public final TransportContext context;
    public final int kind;

    public StoreQuery(SqliteEventStore store, TransportContext context, int kind) {
        this.store = store;
        this.context = context;
        this.kind = kind;
    }

    Object run() {
        return kind == 0 ? (Object) false : Collections.emptyList();
    }
}
