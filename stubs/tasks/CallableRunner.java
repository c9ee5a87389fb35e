// Stands in for Play Services' Tasks.call runnable: completes the task with what the callable gives.
package tasks;

import java.util.concurrent.Callable;

public final class CallableRunner implements Runnable {
    public final PendingTask task;
    public final int kind;
    public final Callable callable;

    public CallableRunner(PendingTask task, int kind, Callable callable) {
        this.task = task;
        this.kind = kind;
        this.callable = callable;
    }

    @Override
    public void run() {
        try {
            task.setResult(callable.call());
        } catch (Exception e) {
            task.setException(e);
        }
    }
}
