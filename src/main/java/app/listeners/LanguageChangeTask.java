/*
 * Background work after a language choice. Mode 0 dismisses the progress dialog and restarts the
 * app at once on the calling thread. Every other mode sleeps one second and then posts a
 * DelayedDismissTask to the UI thread, which does the same dismiss and restart there.
 */
package app.listeners;

import android.app.ProgressDialog;

import app.util.AppUtils;

import pellemex.future.ir.zoodg.selectLangAct;

public final class LanguageChangeTask implements Runnable {
    public final selectLangAct activity;
    public final ProgressDialog dialog;
    public final int mode;

    public LanguageChangeTask(selectLangAct activity, ProgressDialog  dialog, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0: {
                dialog.dismiss();
                AppUtils.restartApp(activity);
                break;
            }
            case 1: {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    // An interrupt during the wait ends the thread with this exception, leaving
                    // the dialog shown and the app not restarted.
                    throw new RuntimeException(e);
                }
                // Code 29 matches no DelayedDismissTask case and lands in its default, which acts
                // the same as case 0, so all three delayed paths end alike.
                activity.runOnUiThread(new DelayedDismissTask(29, this));
                break;
            }
            case 2: { //urdu
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
                activity.runOnUiThread(new DelayedDismissTask(0, this));
                break;
            }
            default: {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
                activity.runOnUiThread(new DelayedDismissTask(1, this));
                break;
            }

        }

    }
}
