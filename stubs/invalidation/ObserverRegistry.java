// Stands in for Room's InvalidationTracker observer map (observer to wrapper), which TaskRunnable
// kind 7 (the multi-instance invalidation callback) walks. Nothing registers here, and nothing
// makes that kind: the app's database is built without multi-instance invalidation, and the
// screens follow their data through the view models' own LiveData.
package invalidation;

import collections.SafeMapIterable;

public final class ObserverRegistry {
    public final SafeMapIterable observers = new SafeMapIterable();
}
