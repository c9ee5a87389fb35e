/*
 * Starts up in two steps: type 0 polls every 300 ms on the calling thread until the activity's
 * image picker reports loaded, then posts a type 1 copy to the UI thread. That step dismisses the
 * loading dialog, calls the picker's showAd and clears acceptMessages.
 */
package app.chat.listeners2;

import app.dispatch.LoadingDialog;

import pellemex.future.ir.zoodg.new_version.rubika.activities.RubikaPv;

public final class PvStartupTask implements Runnable
{
    public final int type;
    public final RubikaPv activity;
    public final LoadingDialog loadingDialog;

    public PvStartupTask(RubikaPv activity, LoadingDialog loadingDialog, int type) {
        this.type = type;
        this.activity = activity;
        this.loadingDialog = loadingDialog;
    }

    @Override
    public final void run()
    {
        switch (type)
        {
            case 0:
                // Wait until the picker is ready, then finish on the UI thread
                while (!activity.imagePicker.loaded) {
                    try {
                        Thread.sleep(300L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                activity.runOnUiThread(new PvStartupTask(activity, loadingDialog, 1));
                return;
            default:
                String tag = RubikaPv.appName;
                loadingDialog.dismiss();
                activity.imagePicker.showAd();
                activity.acceptMessages = false;
                return;
        }
    }
}
