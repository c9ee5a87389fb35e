package app.database;

import androidx.sqlite.db.SupportSQLiteQuery;

import kotlin.Function;
import kotlin.jvm.internal.Lambda;

/**
 * Holds the SupportSQLiteQuery that CursorFactoryImpl uses for kinds other than 0.
 */
public final class QueryCallbackHolder extends Lambda implements Function {

    public final SupportSQLiteQuery callback;

    public QueryCallbackHolder(SupportSQLiteQuery callback) {
        super(4);
        this.callback = callback;
    }

}
