// Stands in for Play Services' Tasks await listener: opens the latch when the task completes.
package player;

import java.util.concurrent.CountDownLatch;

import tasks.TaskCancelListener;
import tasks.TaskFailureListener;
import tasks.TaskSuccessListener;

public final class AwaitListener implements TaskSuccessListener, TaskFailureListener, TaskCancelListener {
    public final int kind;
    public final Object latch = new CountDownLatch(1);

    public AwaitListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        ((CountDownLatch) latch).countDown();
    }

    @Override
    public void onFailure(Exception exception) {
        ((CountDownLatch) latch).countDown();
    }

    @Override
    public void onCanceled() {
        ((CountDownLatch) latch).countDown();
    }

    public void awaitLatch() {
        try {
            ((CountDownLatch) latch).await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
