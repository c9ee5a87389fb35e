// Stand-in for the wall clock of Google's transport runtime: only the member that DeferredTask and
// SchedulerConfig call.
package app.time;

public final class DefaultClock implements Clock {
    public long getTime() {
        return System.currentTimeMillis();
    }
}
