package app.dispatch;

import android.os.Handler;

import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Kind 0 starts a new thread per task. Kind 1 posts to the main thread. Every other kind
 * runs the task inline on the caller's thread.
 */
public final class DispatchExecutor
implements Executor {
    public final int kind;

    public DispatchExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public final void execute(Runnable runnable) {
        int kind = this.kind;
        switch (kind) {
            default: {
                runnable.run();
                return;
            }
            case 2: {
                runnable.run();
                return;
            }
            case 1: {
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(runnable);
                return;
            }
            case 0: {
                Thread thread = new Thread(runnable);
                thread.start();
                return;
            }
        }
    }
}
