// Stand-in for Player.Listener of ExoPlayer: only the members that TransactionCallback calls.
package app.player;

public interface PlayerListener {
    void onDiscontinuity();

    void onPositionDiscontinuity(int reason, PositionInfo oldPosition, PositionInfo newPosition);
}
