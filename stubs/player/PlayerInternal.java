// Stands in for a class of ExoPlayer (not served): ExoPlayerImplInternal, whose message delivery is internal.
package player;

public final class PlayerInternal {
    private PlayerInternal() {
    }

    public static void deliverMessage(PlayerMessage message) throws PlayerException {
        throw new UnsupportedOperationException("ExoPlayer internal");
    }
}
