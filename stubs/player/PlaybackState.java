// Stands in for a class of ExoPlayer (not served): PlaybackInfo.
package player;

import source.PeriodId;

public class PlaybackState {
    public MediaTimeline timeline;
    public PeriodId periodId;
    public long startPositionUs;
    public long discontinuityPositionUs;
}
