// Stands in for the executor that profileinstaller hands its results to.
package task;

import java.util.concurrent.Executor;

public interface TaskExecutor extends Executor {
}
