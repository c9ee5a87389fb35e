// Stands in for a class of ExoPlayer (not served): ExoPlayerImpl.ComponentListener: the player it reports for.
package player;

public class PlayerCallbacks {
    public PlayerAnalytics player;
}
