// Stands in for the cancellation handler of Room's CoroutinesRoom.execute (kind 3): a cancelled
// caller cancels the query and the coroutine that runs it.
package a1;

import android.os.CancellationSignal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;

public final class r_2 implements Function1 {
    public final CancellationSignal signal;
    public final int kind;
    public final Job job;

    public r_2(CancellationSignal signal, int kind, Job job) {
        this.signal = signal;
        this.kind = kind;
        this.job = job;
    }

    @Override
    public Object invoke(Object cause) {
        signal.cancel();
        job.cancel(null);
        return Unit.INSTANCE;
    }
}
