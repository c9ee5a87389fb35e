// Stand-in for Player.PositionInfo of ExoPlayer (where playback was and is): TransactionCallback
// only passes it on.
package app.player;

public final class PositionInfo {
    public final int mediaItemIndex;
    public final long positionMs;

    public PositionInfo(int mediaItemIndex, long positionMs) {
        this.mediaItemIndex = mediaItemIndex;
        this.positionMs = positionMs;
    }
}
