// Stands in for a queued write of the library that DeferredTask kind 2 hands to its target.
package output;

public final class WriteRequest {
    public final int requestId;
    public final Object payload;

    public WriteRequest(int requestId, Object payload) {
        this.requestId = requestId;
        this.payload = payload;
    }
}
