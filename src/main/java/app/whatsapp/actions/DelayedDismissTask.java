/*
 * Waits for the activity's ad dialog to finish loading, then closes the wait dialog and shows the
 * ad. Variant 0 polls on whatever thread runs it, then hands a variant 1 copy to the UI thread,
 * where the dialog work runs.
 */
package app.whatsapp.actions;

import app.dispatch.LoadingDialog;

import pellemex.future.ir.zoodg.new_version.whatsapp.activities.WhatsappPvVer2;

public final class DelayedDismissTask implements Runnable {
    public final int variant;
    public final WhatsappPvVer2 activity;
    public final LoadingDialog dialog;

    public DelayedDismissTask(WhatsappPvVer2 activity, LoadingDialog dialog, int variant) {
        this.variant = variant;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        switch (variant) {
            case 0:
                // Checks the loaded flag every 300 ms with no upper limit. An interrupt prints its
                // trace and polling goes on.
                while (!activity.progressDialog.loaded) {
                    try {
                        Thread.sleep(300);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                activity.runOnUiThread(new DelayedDismissTask(activity, dialog, 1));
                break;
            default:
                String string6 = WhatsappPvVer2.title;
                dialog.dismiss();
                activity.progressDialog.showAd();
                // Saving is off until the watched ad's close report starts the auto chat, which
                // turns it on (AutoChatCallback.I).
                activity.sendEnabled = false;
                break;
        }
    }
}
