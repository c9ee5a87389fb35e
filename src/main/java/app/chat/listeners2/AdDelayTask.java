/*
 * Runs in two steps picked by type: type 0 blocks the calling thread for two seconds and then
 * posts a type 1 copy to the RubikaPv UI thread, and any other type sets isRecording and shows an
 * Adivery ad unless the account state reports premium.
 */
package app.chat.listeners2;

import com.adivery.sdk.Adivery;

import app.listeners.AutoChatCallback;
import app.checks.ChecksKt;

import pellemex.future.ir.zoodg.new_version.rubika.activities.RubikaPv;

public final class AdDelayTask implements Runnable {
    public final int type;
    public final AutoChatCallback target;

    public AdDelayTask(AutoChatCallback autoChatCallback, int type) {
        this.type = type;
        this.target = autoChatCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int type = this.type;
        AutoChatCallback autoChatCallback = this.target;
        switch (type) {
            case 0:
                // Delay, then continue on the UI thread
                try {
                    // If the sleep is interrupted, the stack trace is printed and the UI handoff
                    // below still runs.
                    Thread.sleep(2000L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                ((RubikaPv) autoChatCallback.activity).runOnUiThread(new AdDelayTask(autoChatCallback, 1));
                return;
            default:
                // The callback's activity must be a RubikaPv, or this cast throws
                // ClassCastException.
                final RubikaPv act = (RubikaPv) autoChatCallback.activity;
                act.isRecording = true;
                if (!ChecksKt.getAccountState(act).isPremium()) {
                    Adivery.showAd("YOUR_ADIVERY_PLACEMENT_ID");
                }
                return;
        }
    }
}
