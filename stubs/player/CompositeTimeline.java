// Stands in for a class of ExoPlayer (not served): PlaylistTimeline: the timelines of its sources.
package player;

public abstract class CompositeTimeline extends MediaTimeline {
    public MediaTimeline[] children;
}
