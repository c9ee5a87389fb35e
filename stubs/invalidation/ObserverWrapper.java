// Stands in for Room's InvalidationTracker.ObserverWrapper: hands changed tables to its observer.
package invalidation;

public interface ObserverWrapper {
    void notifyTables(String[] tables);
}
