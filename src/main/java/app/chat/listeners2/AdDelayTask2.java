/*
 * Holds back an ad for two seconds and then shows it from the group screen. Kind 0 sleeps on the
 * calling thread, then posts a kind 1 copy to the owner's activity, which must be a
 * RubikaGroupActivity. Kind 1 sets isRecording and shows an Adivery ad unless the account state
 * says premium.
 */
package app.chat.listeners2;

import com.adivery.sdk.Adivery;

import pellemex.future.ir.zoodg.new_version.rubika.activities.RubikaGroupActivity;

import app.listeners.AutoChatCallback;
import app.checks.ChecksKt;

public final class AdDelayTask2 implements Runnable {
    public final int kind;
    public final AutoChatCallback owner;

    public AdDelayTask2(AutoChatCallback autoChatCallback, int i) {
        kind = i;
        owner = autoChatCallback;
    }

    @Override
    public final void run() {
        AutoChatCallback autoChatCallback = owner;
        switch (kind) {
            case 0: {
                autoChatCallback.getClass();
                try {
                    // This blocks the current thread for 2000 ms, so kind 0 should be started on a
                    // worker thread; on the UI thread the screen would freeze.
                    Thread.sleep(2000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                ((RubikaGroupActivity) autoChatCallback.activity).runOnUiThread(new AdDelayTask2(autoChatCallback, 1));
                return;
            }
            default: {
                final RubikaGroupActivity rubikaGroupActivity = (RubikaGroupActivity) autoChatCallback.activity;
                rubikaGroupActivity.isRecording = true;
                if (!ChecksKt.getAccountState(rubikaGroupActivity).isPremium()) {
                    Adivery.showAd("YOUR_ADIVERY_PLACEMENT_ID");
                }
            }
        }
    }
}
