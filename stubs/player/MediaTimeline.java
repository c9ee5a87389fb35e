// Stands in for a class of ExoPlayer (not served): Timeline.
package player;

public abstract class MediaTimeline {
    public abstract boolean isEmpty();

    public abstract TimelinePeriod fillPeriod(Object periodUid, TimelinePeriod period);
}
