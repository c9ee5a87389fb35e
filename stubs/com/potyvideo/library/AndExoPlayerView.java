// Stands in for AndExoPlayer's video view (library not served): a player view and its player,
// which starts playing once the media is prepared.
package com.potyvideo.library;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.ui.PlayerView;

import player.MediaPlayerEngine;

public class AndExoPlayerView extends FrameLayout {
    private final PlayerView playerView;
    public final MediaPlayerEngine t;
    public final MediaPlayer.OnPreparedListener u = MediaPlayer::start;

    public AndExoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        playerView = new PlayerView(context);
        addView(playerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        t = new MediaPlayerEngine(context);
    }

    public PlayerView getPlayerView() {
        return playerView;
    }
}
