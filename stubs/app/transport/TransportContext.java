// Stand-in for a TransportContext of Google's transport runtime (the backend that events go to):
// DeferredTask, QuerySupplier and TransactionCallback only pass it on.
package app.transport;

public final class TransportContext {
    public final String backendName;

    public TransportContext(String backendName) {
        this.backendName = backendName;
    }
}
