// Stands in for ExoPlayer's DASH RangedUri: a byte range of an address relative to a base URL.
package manifest;

import android.net.Uri;

import app.util.AppUtils;

public final class ByteRange {
    public final String referenceUri;
    public final long start;
    public final long length;

    public ByteRange(String referenceUri, long start, long length) {
        this.referenceUri = referenceUri;
        this.start = start;
        this.length = length;
    }

    public Uri resolveUri(String baseUri) {
        return AppUtils.resolveUri(baseUri, referenceUri);
    }
}
