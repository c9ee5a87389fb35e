// Stands in for androidx.room.InvalidationTracker as the code reaches it through the database's
// field e: b() is createLiveData.
package h1;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

public final class InvalidationTrackerCompat {
    public final RoomDatabase database;

    public InvalidationTrackerCompat(RoomDatabase database) {
        this.database = database;
    }

    public h0_2 b(String[] tableNames, Callable computeFunction) {
        return new h0_2(database.getInvalidationTracker().createLiveData(tableNames, computeFunction));
    }
}
