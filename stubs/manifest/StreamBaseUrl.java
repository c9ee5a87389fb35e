// Stands in for ExoPlayer's DASH BaseUrl.
package manifest;

public final class StreamBaseUrl {
    public final String url;

    public StreamBaseUrl(String url) {
        this.url = url;
    }
}
