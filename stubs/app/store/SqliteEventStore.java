// Stand-in for the SQLiteEventStore of Google's transport runtime: only the members that
// DeferredTask and QuerySupplier use. Events are kept per context; its database is in memory.
package app.store;

import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.sync.CriticalSection;
import app.sync.SyncGuard;
import app.time.DefaultClock;
import app.transport.TransportContext;

public final class SqliteEventStore implements EventStore, SyncGuard {
    /** The store's settings: how long to wait for the database lock. */
    public static final class Config {
        public final long lockTimeoutMs;

        public Config(long lockTimeoutMs) {
            this.lockTimeoutMs = lockTimeoutMs;
        }
    }

    public final DefaultClock clock;
    public final Config config;
    private final Map<TransportContext, List<Object>> events = new HashMap<>();
    private SQLiteDatabase database;

    public SqliteEventStore(DefaultClock clock, Config config) {
        this.clock = clock;
        this.config = config;
    }

    public synchronized SQLiteDatabase getDatabase() {
        if (database == null) {
            database = SQLiteDatabase.create(null);
        }
        return database;
    }

    public Object runGuarded(CriticalSection section) {
        synchronized (this) {
            return section.execute();
        }
    }

    public Object inTransaction(StoreQuery query) {
        SQLiteDatabase db = getDatabase();
        db.beginTransaction();
        try {
            Object result = query.run();
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    public synchronized void add(TransportContext context, Object event) {
        List<Object> list = events.get(context);
        if (list == null) {
            list = new ArrayList<>();
            events.put(context, list);
        }
        list.add(event);
    }

    synchronized Iterable eventsOf(TransportContext context) {
        List<Object> list = events.get(context);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    public synchronized void remove(TransportContext context) {
        events.remove(context);
    }

    /** Drops the contexts that have no events left; returns how many were dropped. */
    public synchronized int cleanUp() {
        int before = events.size();
        events.values().removeIf(List::isEmpty);
        return before - events.size();
    }
}
