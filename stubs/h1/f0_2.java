// Stands in for androidx.room.RoomSQLiteQuery: h() acquires one from the pool, D() binds a long,
// x() releases it.
package h1;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class f0_2 implements SupportSQLiteQuery {
    public final RoomSQLiteQuery query;

    private f0_2(RoomSQLiteQuery query) {
        this.query = query;
    }

    public static f0_2 h(String sql, int argumentCount) {
        return new f0_2(RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    public void D(int index, long value) {
        query.bindLong(index, value);
    }

    public void x() {
        query.release();
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }
}
