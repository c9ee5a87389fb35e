// Stands in for androidx.room.EntityInsertionAdapter (kind 1) and EntityDeletionOrUpdateAdapter
// (kind 0): t() binds an entity, u() runs the statement for one entity.
package h1;

import androidx.room.RoomDatabase;

public abstract class h_2 extends i.d_2 {
    public final int insert;

    public h_2(RoomDatabase database, int insert) {
        super(database);
        this.insert = insert;
    }

    public abstract void t(k1.h_2 statement, Object entity);

    /** Inserts the entity (returning its row id) or updates/deletes it (returning the rows changed). */
    public final long u(Object entity) {
        k1.h_2 statement = c();
        try {
            t(statement, entity);
            return insert == 1 ? statement.P() : statement.r();
        } finally {
            q(statement);
        }
    }
}
