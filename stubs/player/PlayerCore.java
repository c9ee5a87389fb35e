// Stands in for a class of ExoPlayer (not served): ExoPlayerImpl, the state that its playback updates change.
package player;

import java.util.ArrayList;
import java.util.List;

public abstract class PlayerCore {
    public int pendingAcks;
    public boolean hasDiscontinuity;
    public int discontinuityReason;
    public int playWhenReadyReason;
    public PlaybackState state;
    public final List holders = new ArrayList();
    public int maskingIndex;
    public long maskingPositionMs;
    public final TimelinePeriod period = new TimelinePeriod();

    public abstract void updatePlaybackInfo(PlaybackState state, int timelineChangeReason, int playWhenReadyReason,
            boolean seekProcessed, boolean positionDiscontinuity, int discontinuityReason, long discontinuityPositionUs,
            int oldMaskingIndex);
}
