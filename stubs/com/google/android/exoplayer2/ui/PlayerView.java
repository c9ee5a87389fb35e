// Stands in for ExoPlayer's PlayerView: the surface the player draws on.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import player.MediaPlayerEngine;

/**
 * ExoPlayer's PlayerView is a FrameLayout with its own surface and controls; this is a bare
 * SurfaceView that only hands its surface to the player.
 */
public class PlayerView extends SurfaceView {
    public PlayerView(Context context) {
        super(context);
    }

    public void setPlayer(MediaPlayerEngine player) {
        getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                player.setDisplay(holder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                player.setDisplay(null);
            }
        });
    }
}
