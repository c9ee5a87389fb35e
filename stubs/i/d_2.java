// Stands in for androidx.room.SharedSQLiteStatement: n() is the query, c() acquires and q()
// releases the one compiled statement.
package i;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public abstract class d_2 extends SharedSQLiteStatement {
    public d_2(RoomDatabase database) {
        super(database);
    }

    public abstract String n();

    @Override
    protected final String createQuery() {
        return n();
    }

    public final k1.h_2 c() {
        return new k1.h_2(acquire());
    }

    public final void q(k1.h_2 statement) {
        release(statement.statement);
    }
}
