// Stand-in for SynchronizationGuard.CriticalSection of Google's transport runtime: the member that
// QuerySupplier and TransactionCallback implement.
package app.sync;

public interface CriticalSection {
    Object execute();
}
