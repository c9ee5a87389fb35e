// Stands in for Play Services' Task: completes once with a result, an exception or a cancel.
package tasks;

import java.util.concurrent.Executor;

import player.AdState;

public final class PendingTask {
    public final Object lock = new Object();
    public final AdState listenerQueue = new AdState();
    public boolean complete;
    public boolean canceled;
    public Object result;
    public Exception exception;

    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && !canceled && exception == null;
        }
    }

    public Object getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (exception != null) {
                throw new RuntimeException(exception);
            }
            return result;
        }
    }

    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    public void setResult(Object value) {
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
        }
        listenerQueue.flush(this);
    }

    public void setException(Exception error) {
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            exception = error;
        }
        listenerQueue.flush(this);
    }

    public PendingTask addOnSuccessListener(Executor executor, TaskSuccessListener listener) {
        listenerQueue.enqueue(new ListenerEntry(executor, listener));
        flushIfComplete();
        return this;
    }

    public void flushIfComplete() {
        if (isComplete()) {
            listenerQueue.flush(this);
        }
    }
}
