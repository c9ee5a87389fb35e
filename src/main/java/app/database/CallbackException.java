/*
 * Unchecked exception that wraps a failure together with the name of the callback it came from.
 * The name must be non-null, and getCause returns the wrapped throwable.
 */
package app.database;

import app.checks.ChecksKt;

public final class CallbackException extends RuntimeException {

    public final CallbackName callbackType;
    public final Throwable cause;

    public CallbackException(CallbackName type, Throwable cause) {
        super(cause);
        ChecksKt.checkParameterNotNull("callbackName", type);
        callbackType = type;
        this.cause = cause;
    }

    @Override
    public Throwable getCause() {
        return cause;
    }
}
