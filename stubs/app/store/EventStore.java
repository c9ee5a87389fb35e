// Stand-in for the EventStore of Google's transport runtime: DeferredTask only passes it on.
package app.store;

public interface EventStore {
}
