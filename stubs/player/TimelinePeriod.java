// Stands in for a class of ExoPlayer (not served): Timeline.Period.
package player;

public class TimelinePeriod {
    public long offsetUs;
}
