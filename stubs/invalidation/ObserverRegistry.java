// Stands in for Room's InvalidationTracker observer map (observer to wrapper).
package invalidation;

import collections.SafeMapIterable;

public final class ObserverRegistry {
    public final SafeMapIterable observers = new SafeMapIterable();
}
