/*
 * Waits in the background for the Rubika group screen's image picker and then finishes on the UI
 * thread. Kind 0 is the polling step: it must run off the UI thread, and when the picker reports
 * loaded it posts a kind 1 copy of itself to the UI thread. Any other kind closes the loading
 * dialog and asks the picker to show its ad.
 */
package app.chat.listeners2;

import pellemex.future.ir.zoodg.new_version.rubika.activities.RubikaGroupActivity;

import app.dispatch.LoadingDialog;

public final class ActivityWaitTask implements Runnable {
    /**
     * 0 runs the polling step; any other value runs the UI-thread finishing step.
     */
    public final int kind;
    public final RubikaGroupActivity activity;
    public final LoadingDialog dialog;

    public ActivityWaitTask(RubikaGroupActivity rubikaGroupActivity, LoadingDialog loadingDialog, int i) {
        kind = i;
        activity = rubikaGroupActivity;
        dialog = loadingDialog;
    }

    @Override
    public final void run() {
        LoadingDialog loadingDialog = dialog;
        RubikaGroupActivity rubikaGroupActivity = activity;
        switch (kind) {
            case 0: {
                // Poll until the picker is ready, then continue on the UI thread
                while (!rubikaGroupActivity.imagePicker.loaded) {
                    try {
                        Thread.sleep(300);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                // The dialog and picker views are touched on the UI thread, so the finishing step
                // is posted there instead of being run here.
                rubikaGroupActivity.runOnUiThread(new ActivityWaitTask(rubikaGroupActivity, loadingDialog, 1));
                return;
            }
            default: {
                int i = RubikaGroupActivity.NO_ITEM;
                rubikaGroupActivity.getClass();
                loadingDialog.dismiss();
                rubikaGroupActivity.imagePicker.showAd();
            }
        }
    }
}
