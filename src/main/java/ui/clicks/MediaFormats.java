/*
 * Declares a default mode of zero and, on class load, wraps a fixed array of media extensions.
 */
package ui.clicks;

import app.checks.ChecksKt;

public abstract class MediaFormats {
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
        ChecksKt.asList(new String[]{"mp3", "MP3", "ogg", "OGG", "mp4", "MP4", "m3u8", "M3U8", "mdp", "MDP", "mkv", "KKV"});
    }
}
