/*
 * Runs on the UI thread after LanguageChangeTask's one-second wait, dismissing that task's
 * progress dialog and then restarting the app through AppUtils.restartApp. Both mode branches do
 * the same thing, and the wrapped Runnable must be a LanguageChangeTask or the cast throws.
 */
package app.listeners;

import app.util.AppUtils;

public final class DelayedDismissTask implements Runnable {

    public final Runnable task;
    public final int mode;

    public DelayedDismissTask(int mode, Runnable task) {
        this.mode = mode;
        this.task = task;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0: {
                final LanguageChangeTask task = (LanguageChangeTask) this.task;
                task.dialog.dismiss();
                AppUtils.restartApp(task.activity);
                break;
            }
            default: {
                final LanguageChangeTask task = (LanguageChangeTask) this.task;
                task.dialog.dismiss();
                AppUtils.restartApp(task.activity);
                break;
            }
        }

    }
}
