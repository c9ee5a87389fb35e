// Stands in for a class of ExoPlayer (not served): ExoPlayerImpl as its component listener sees it: the analytics collector.
package player;

public class PlayerAnalytics {
    public Object analytics;
}
