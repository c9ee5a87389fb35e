// Stand-in for the task that the scheduler of Google's transport runtime runs for one event: only
// the constructor that ContactItemBinding.send calls; running it keeps the event with the scheduler.
package n3;

public final class a_2 implements Runnable {
    public final c_2 scheduler;
    public final j3.i_2 context;
    public final b8.i_2 transformer;
    public final j3.h_2 event;

    public a_2(c_2 scheduler, j3.i_2 context, b8.i_2 transformer, j3.h_2 event, int kind) {
        this.scheduler = scheduler;
        this.context = context;
        this.transformer = transformer;
        this.event = event;
    }

    @Override
    public void run() {
        synchronized (scheduler.scheduled) {
            scheduler.scheduled.add(event);
        }
    }
}
