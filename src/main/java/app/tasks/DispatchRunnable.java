package app.tasks;

import android.app.Activity;

import com.bumptech.glide.b_2;

/**
 * Work posted to the main thread. Kind 7 configures the ad network for the launcher activity's
 * application once its first frame is up.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 7:
                b_2.m((Activity) target);
                return;
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}
