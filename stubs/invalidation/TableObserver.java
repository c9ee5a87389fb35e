// Stands in for Room's InvalidationTracker.Observer.
package invalidation;

public interface TableObserver {
    boolean isRemote();
}
