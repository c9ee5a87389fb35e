/*
 * Runs submitted tasks one at a time on the wrapped executor. Each task is queued inside a
 * TaskRunnable whose run calls scheduleNext in a finally block. That callback polls the next
 * entry, so every task starts only after the previous one ends, even if it threw. The queue and
 * active are only touched while holding lock.
 */
package app.dispatch;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutor
implements Executor {
    public final int kind;
    public final Executor executor;
    public final ArrayDeque queue;
    public final Object lock;
    /**
     * Non-null while a queued task has been handed to the executor. Execute uses a null value to
     * start a drain.
     */
    public Runnable active;

    public SerialExecutor(Executor executor, int kind) {
        this.kind = kind;
        this.executor = executor;
        this.queue = new ArrayDeque();
        this.lock = new Object();
    }

    private void runNext() {
        synchronized (this.lock) {
            Runnable runnable = (Runnable)this.queue.poll();
            this.active = runnable;
            if (runnable != null) {
                this.executor.execute(runnable);
            }
        }
    }

    /**
     * Both branches poll under lock and store the result in active. An empty queue sets active to
     * null, so the next execute restarts the chain.
     */
    public final void scheduleNext() {
        int kind = this.kind;
        if (kind != 0) {
            synchronized (this.lock) {
                Runnable runnable = (Runnable)this.queue.poll();
                this.active = runnable;
                if (runnable != null) {
                    this.executor.execute(runnable);
                }
            }
            return;
        }
        this.runNext();
    }

    @Override
    public final void execute(Runnable runnable) {
        int kind = this.kind;
        if (kind != 0) {
            synchronized (this.lock) {
                this.queue.offer(new TaskRunnable(this, runnable));
                if (this.active == null) {
                    this.scheduleNext();
                }
            }
            return;
        }
        this.enqueue(runnable);
    }

    private void enqueue(Runnable runnable) {
        synchronized (this.lock) {
            this.queue.add(new TaskRunnable(this, 0, runnable));
            if (this.active == null) {
                this.scheduleNext();
            }
        }
    }
}
