// Stands in for a class of ExoPlayer (not served): ExoPlayerImplInternal.PlaybackInfoUpdate.
package player;

public class PlaybackStateUpdate {
    public PlaybackState state;
    public int operationAcks;
    public boolean hasDiscontinuity;
    public int discontinuityReason;
    public boolean hasPlayWhenReadyChange;
    public int playWhenReadyReason;
}
