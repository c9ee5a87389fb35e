// Stand-in for the Uploader of Google's transport runtime: only the constructor that
// RuntimeFactory calls; it keeps what the uploads need.
package o3;

import android.content.Context;

import java.util.concurrent.Executor;

public final class h_2 {
    public final Context context;
    public final k3.g_2 backendRegistry;
    public final p3.d_2 eventStore;
    public final j_2 workScheduler;
    public final Executor executor;
    public final q3.c_2 guard;
    public final r3.a_2 clock;
    public final r3.a_2 uptimeClock;
    public final p3.c_2 clientHealthMetricsStore;

    public h_2(Context context, k3.g_2 backendRegistry, p3.d_2 eventStore, j_2 workScheduler, Executor executor,
               q3.c_2 guard, r3.a_2 clock, r3.a_2 uptimeClock, p3.c_2 clientHealthMetricsStore) {
        this.context = context;
        this.backendRegistry = backendRegistry;
        this.eventStore = eventStore;
        this.workScheduler = workScheduler;
        this.executor = executor;
        this.guard = guard;
        this.clock = clock;
        this.uptimeClock = uptimeClock;
        this.clientHealthMetricsStore = clientHealthMetricsStore;
    }
}
