// Stand-in for the SynchronizationGuard of Google's transport runtime: DeferredTask only casts it.
package app.sync;

public interface SyncGuard {
}
