// Stands in for ExoPlayer's DataSpec: which bytes of which address to load.
package request;

import android.net.Uri;

public final class DataRequest {
    public final Uri uri;
    public final long position;
    public final long length;
    public final String key;
    public final int flags;

    public DataRequest(Uri uri, long position, long length, String key, int flags) {
        this.uri = uri;
        this.position = position;
        this.length = length;
        this.key = key;
        this.flags = flags;
    }
}
