/*
 * Two-step wait before the ad is shown. Mode 0 runs on a worker thread and polls
 * progressDialog.loaded every 300 ms. When loaded is true it posts mode 1 to the UI thread, which
 * dismisses the wait dialog and calls showAd.
 */
package app.whatsapp.actions;

import pellemex.future.ir.zoodg.new_version.whatsapp.activities.WhatsappGroupActivity;

public final class GroupWaitTask implements Runnable {
    public final WhatsappGroupActivity activity;
    public final d.n_2 dialog;
    public final int mode;

    public GroupWaitTask(WhatsappGroupActivity whatsappGroupActivity, d.n_2 loadingDialog, int i) {
        this.mode = i;
        this.activity = whatsappGroupActivity;
        this.dialog = loadingDialog;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            default:
                int i = WhatsappGroupActivity.NO_ITEM;
                this.activity.getClass();
                this.dialog.dismiss();
                this.activity.progressDialog.showAd();
                return;
            case 0:
                // The loop exits only when loaded becomes true. An interrupt only prints a stack
                // trace and polling continues.
                while (!this.activity.progressDialog.loaded) {
                    try {
                        Thread.sleep(300);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                // Dismissing the dialog and showing the ad touch the UI, so that step runs as mode
                // 1 through runOnUiThread.
                this.activity.runOnUiThread(new GroupWaitTask(this.activity, this.dialog, 1));
                return;
        }
    }
}
