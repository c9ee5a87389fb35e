// Stands in for a class of ExoPlayer (not served): DefaultDrmSessionManager under its shortened
// name (o prepare count, s playback looper, m preacquired references, d acquires a session); its
// session handling is internal.
package com.google.android.exoplayer2.drm;

import android.os.Looper;
import java.util.HashSet;
import java.util.Set;
import player.TrackFormat;

public class b_2 {
    public int o;
    public Looper s;
    public final Set m = new HashSet();

    public Object d(Looper looper, Object dispatcher, TrackFormat format, boolean shouldReleasePreacquiredSessionsBeforeRetrying) {
        throw new UnsupportedOperationException("ExoPlayer internal");
    }
}
