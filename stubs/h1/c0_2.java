// Stands in for androidx.room.RoomDatabase under the short members the data layer calls: e its
// invalidation tracker, k its backing-field map, b its query executor (once built), b()/c()/m()/j()
// the thread check and the transaction steps.
package h1;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;

import java.util.Map;
import java.util.concurrent.Executor;

public abstract class c0_2 extends RoomDatabase {
    public final InvalidationTrackerCompat e = new InvalidationTrackerCompat(this);
    public final Map k = getBackingFieldMap();
    public Executor b;

    @Override
    public void init(DatabaseConfiguration configuration) {
        super.init(configuration);
        b = getQueryExecutor();
    }

    public final void b() {
        assertNotMainThread();
    }

    public final void c() {
        beginTransaction();
    }

    public final void m() {
        setTransactionSuccessful();
    }

    public final void j() {
        endTransaction();
    }
}
