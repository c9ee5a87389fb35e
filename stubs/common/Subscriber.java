// Stands in for ExoPlayer's ListenerSet.ListenerHolder: one listener and its state.
package common;

public final class Subscriber {
    public final Object listener;
    public final ErrorHandler errorHandler;
    public boolean cancelled;
    public boolean notified;

    public Subscriber(Object listener, ErrorHandler errorHandler) {
        this.listener = listener;
        this.errorHandler = errorHandler;
    }
}
