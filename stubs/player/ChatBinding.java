// Stands in for AndExoPlayer's media item builder (address, MIME type, request headers).
package player;

import android.net.Uri;

import java.util.Map;

public final class ChatBinding {
    public Uri uri;
    public String mimeType;
    private Map headers;

    public ChatBinding setHeaders(Map headers) {
        this.headers = headers;
        return this;
    }

    public MediaEntry build() {
        return new MediaEntry(uri, mimeType, headers);
    }
}
