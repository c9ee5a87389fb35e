// Stands in for ExoPlayer's DataSpec.Builder.
package request;

import android.net.Uri;

public final class DataRequestBuilder {
    public Uri uri;
    public long position;
    public long length = -1;
    private String key;
    private int flags;

    public DataRequestBuilder setKey(String key) {
        this.key = key;
        return this;
    }

    public DataRequestBuilder setFlags(int flags) {
        this.flags = flags;
        return this;
    }

    public DataRequest build() {
        return new DataRequest(uri, position, length, key, flags);
    }
}
