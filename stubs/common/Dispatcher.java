// Stands in for ExoPlayer's ListenerSet.Event: what to do with each subscribed listener.
package common;

public interface Dispatcher {
    void invoke(Object listener);
}
