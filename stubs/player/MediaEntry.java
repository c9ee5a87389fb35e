// Stands in for ExoPlayer's MediaItem: what to play.
package player;

import android.net.Uri;

import java.util.Map;

public final class MediaEntry {
    public final Uri uri;
    public final String mimeType;
    public final Map headers;

    public MediaEntry(Uri uri, String mimeType, Map headers) {
        this.uri = uri;
        this.mimeType = mimeType;
        this.headers = headers;
    }
}
