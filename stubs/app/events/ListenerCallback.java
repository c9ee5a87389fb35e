// Stand-in for ListenerSet.Event of ExoPlayer: the member that TransactionCallback implements.
package app.events;

public interface ListenerCallback {
    void invoke(Object listener);
}
