// Stands in for a listener of a Play Services Task waiting in its queue: run on its executor once
// the task completes.
package tasks;

import java.util.concurrent.Executor;

public final class ListenerEntry {
    public final Executor executor;
    public final Object listener;

    public ListenerEntry(Executor executor, TaskSuccessListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public ListenerEntry(Executor executor, TaskFailureListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public ListenerEntry(Executor executor, TaskCancelListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public void onComplete(PendingTask task) {
        executor.execute(() -> {
            if (listener instanceof TaskSuccessListener && task.isSuccessful()) {
                ((TaskSuccessListener) listener).onSuccess(task.getResult());
            } else if (listener instanceof TaskFailureListener && !task.isSuccessful() && !task.canceled) {
                ((TaskFailureListener) listener).onFailure(task.getException());
            } else if (listener instanceof TaskCancelListener && task.canceled) {
                ((TaskCancelListener) listener).onCanceled();
            }
        });
    }
}
