package app.database;

import functions.Invocable;
import lambdas.BaseLambda;
import query.BindableQuery;

/**
 * Holds the BindableQuery that CursorFactoryImpl uses for kinds other than 0.
 */
public final class QueryCallbackHolder extends BaseLambda implements Invocable {

    public final BindableQuery callback;

    public QueryCallbackHolder(BindableQuery callback) {
        super(4);
        this.callback = callback;
    }

}
