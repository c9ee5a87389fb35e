// Stands in for androidx.sqlite.db.SupportSQLiteStatement under the short members the data layer calls.
package k1;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class h_2 {
    public final SupportSQLiteStatement statement;

    public h_2(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    public void D(int index, long value) {
        statement.bindLong(index, value);
    }

    public void j(int index) {
        statement.bindNull(index);
    }

    public void J(String value, int index) {
        statement.bindString(index, value);
    }

    public long P() {
        return statement.executeInsert();
    }

    public int r() {
        return statement.executeUpdateDelete();
    }
}
