// Stands in for the flag collector of an ExoPlayer ListenerSet entry.
package common;

public interface ErrorHandler {
    void handleError(int flag);
}
