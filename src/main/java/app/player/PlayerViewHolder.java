package app.player;

import com.potyvideo.library.AndExoPlayerView;

/**
 * Keeps the player view in one final field that cannot be reassigned.
 */
public final class PlayerViewHolder
{
    public final AndExoPlayerView playerView;

    public PlayerViewHolder(AndExoPlayerView playerView)
    {
        this.playerView = playerView;
    }
}
