// Stands in for ExoPlayer's DASH Representation: its base URLs and cache key.
package manifest;

import java.util.List;

public final class StreamRepresentation {
    public final List baseUrls;
    private final String cacheKey;

    public StreamRepresentation(List baseUrls, String cacheKey) {
        this.baseUrls = baseUrls;
        this.cacheKey = cacheKey;
    }

    public String getCacheKey() {
        return cacheKey;
    }
}
