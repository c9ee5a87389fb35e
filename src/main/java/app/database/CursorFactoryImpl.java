/*
 * Cursor factory that, before each SQLiteCursor is created, has a SupportSQLiteQuery bind its
 * arguments into a FrameworkSQLiteProgram built around the compiled SQLiteQuery. kind decides
 * whether handler is the query itself or a holder whose callback field is the query.
 */
package app.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.framework.FrameworkSQLiteProgram;

import app.checks.ChecksKt;

/**
 * Cursor factory that binds query arguments before each cursor is built. Kind 0 expects handler to
 * be a SupportSQLiteQuery, and any other kind expects a QueryCallbackHolder that wraps one.
 */
public final class CursorFactoryImpl implements SQLiteDatabase.CursorFactory {

    /**
     * 0 means handler is cast directly to SupportSQLiteQuery. Any other value means it is cast to
     * QueryCallbackHolder.
     */
    public final int kind;
    public final Object handler;

    public CursorFactoryImpl(int kind, Object handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public Cursor newCursor(SQLiteDatabase database, SQLiteCursorDriver driver, String editTable, SQLiteQuery query) {
        switch (kind) {
            case 0:
                SupportSQLiteQuery callback = (SupportSQLiteQuery) handler;
                ChecksKt.checkParameterNotNull("$query", callback);
                ChecksKt.checkNotNull(query);

                // The program wraps the same SQLiteQuery that the cursor is built on, so the
                // arguments must be bound before the cursor is returned.
                callback.bindTo(new FrameworkSQLiteProgram(query));

                return new SQLiteCursor(driver, editTable, query);

            // Same steps as case 0, except the query is read from the holder.
            default:
                QueryCallbackHolder holder = (QueryCallbackHolder) handler;
                ChecksKt.checkParameterNotNull("$tmp0", holder);
                ChecksKt.checkNotNull(query);
                FrameworkSQLiteProgram program = new FrameworkSQLiteProgram(query);
                holder.callback.bindTo(program);
                SQLiteCursor cursor = new SQLiteCursor(driver, editTable, query);

                return cursor;
        }
    }
}
