/*
 * Shows an Adivery ad after a two-second delay, using two passes of the same class. Variant 0
 * sleeps, then posts a variant 1 instance to the activity's UI thread. Any other variant marks the
 * activity as recording and shows the ad only when the account is not premium.
 */
package app.whatsapp.actions;

import com.adivery.sdk.Adivery;

import pellemex.future.ir.zoodg.new_version.whatsapp.activities.WhatsappPvVer2;

import app.checks.ChecksKt;
import app.listeners.AutoChatCallback;

public final class AdDisplayTask implements Runnable {
    public final int variant;
    public final AutoChatCallback task;

    public AdDisplayTask(AutoChatCallback task, int variant) {
        this.variant = variant;
        this.task = task;
    }

    @Override
    public void run() {
        switch (variant) {
            case 0:
                try {
                    // An interrupt only prints the stack trace, and the ad step is still posted.
                    Thread.sleep(2000L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                ((WhatsappPvVer2) task.activity).runOnUiThread(new AdDisplayTask(task, 1));
                break;
            default:
                WhatsappPvVer2 activity = (WhatsappPvVer2) task.activity;
                activity.isRecording = true;
                if (!ChecksKt.getAccountState(activity).isPremium()) {
                    Adivery.showAd("YOUR_ADIVERY_PLACEMENT_ID");
                }
                break;
        }
    }
}
