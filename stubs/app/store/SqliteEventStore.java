// Stand-in for the SQLiteEventStore of Google's transport runtime: only the members that
// DeferredTask and QuerySupplier use. Nothing makes the store or writes an event to it: its
// database (in memory) holds none.
package app.store;

import android.database.sqlite.SQLiteDatabase;

import app.sync.CriticalSection;
import app.sync.SyncGuard;
import app.time.DefaultClock;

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
}
