// Stands in for Play Services' TaskExecutors: immediate runs listeners on the calling thread.
package tasks;

import app.dispatch.DispatchExecutor;

public final class TaskExecutorPool {
    public static final DispatchExecutor immediate = new DispatchExecutor(2);

    private TaskExecutorPool() {
    }
}
