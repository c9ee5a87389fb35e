package app.whatsapp.actions;

import com.adivery.sdk.Adivery;

import pellemex.future.ir.zoodg.new_version.whatsapp.activities.WhatsappGroupActivity;

import app.listeners.AutoChatCallback;
import app.checks.ChecksKt;

/**
 * Runnable whose host activity must be a WhatsappGroupActivity. Mode 0 waits 2 seconds off the UI
 * thread, then posts mode 1 to the UI thread. Other modes set isSending and show an ad when the
 * user is not premium.
 */
public final class GroupAdTask implements Runnable {
    public final AutoChatCallback host;
    public final int mode;

    public GroupAdTask(AutoChatCallback autoChatCallback, int i) {
        this.mode = i;
        this.host = autoChatCallback;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            default:
                WhatsappGroupActivity whatsappGroupActivity = (WhatsappGroupActivity) this.host.activity;
                whatsappGroupActivity.isSending = true;
                if (!ChecksKt.getAccountState(whatsappGroupActivity).isPremium()) {
                    Adivery.showAd("YOUR_ADIVERY_PLACEMENT_ID");
                    return;
                }
                return;
            case 0:
                this.host.getClass();
                try {
                    // An interrupt only shortens the wait; the follow-up is still posted.
                    Thread.sleep(2000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                ((WhatsappGroupActivity) this.host.activity).runOnUiThread(new GroupAdTask(this.host, 1));
                return;
        }
    }
}
