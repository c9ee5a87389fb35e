// Stand-in for the AlarmManager scheduler of Google's transport runtime: only the member that
// DeferredTask and TransactionCallback call; it keeps the next attempt of each context.
package app.scheduler;

import java.util.HashMap;
import java.util.Map;

import app.transport.TransportContext;

public final class RetryScheduler implements MessageWidthHelper {
    public final Map<TransportContext, Integer> attempts = new HashMap<>();

    public void schedule(TransportContext context, int attempt, boolean force) {
        synchronized (attempts) {
            if (force || !attempts.containsKey(context)) {
                attempts.put(context, attempt);
            } else {
                attempts.put(context, Math.max(attempt, attempts.get(context)));
            }
        }
    }
}
