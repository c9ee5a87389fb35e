// Stand-in for the SQLiteEventStore of Google's transport runtime: only the members that
// DeferredTask and QuerySupplier use. The events wait in a table of its database (in memory), one
// row each, under the name of the backend they go to.
package app.store;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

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
    private SQLiteDatabase database;

    public SqliteEventStore(DefaultClock clock, Config config) {
        this.clock = clock;
        this.config = config;
    }

    public synchronized SQLiteDatabase getDatabase() {
        if (database == null) {
            database = SQLiteDatabase.create(null);
            database.execSQL("CREATE TABLE events (backend TEXT NOT NULL, payload BLOB)");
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

    List<byte[]> eventsOf(TransportContext context) {
        List<byte[]> events = new ArrayList<>();
        try (Cursor cursor = getDatabase().rawQuery("SELECT payload FROM events WHERE backend = ?", new String[]{context.backendName})) {
            while (cursor.moveToNext()) {
                events.add(cursor.getBlob(0));
            }
        }
        return events;
    }

    public void remove(TransportContext context) {
        getDatabase().delete("events", "backend = ?", new String[]{context.backendName});
    }

    /** Drops the events that carry nothing to send; returns how many were dropped. */
    public int cleanUp() {
        return getDatabase().delete("events", "payload IS NULL", null);
    }
}
