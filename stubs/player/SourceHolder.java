// Stands in for a class of ExoPlayer (not served): MediaSourceList holder: a source's current timeline.
package player;

public class SourceHolder {
    public MediaTimeline timeline;
}
