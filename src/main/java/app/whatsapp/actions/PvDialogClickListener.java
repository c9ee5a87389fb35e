package app.whatsapp.actions;

import android.content.DialogInterface;

import java.util.ArrayList;

import app.chat.message.ChatMessage;
import app.dispatch.AlertDialogBuilder;
import app.dispatch.LoadingDialog;
import app.listeners.DialogOkListener;
import app.checks.ChecksKt;
import app.list.tasks.ChatPresenter;

import pellemex.future.ir.zoodg.new_version.whatsapp.activities.WhatsappPvVer2;

/**
 * Button handler for two private-chat dialogs, chosen by variant.
 */
public final class PvDialogClickListener implements DialogInterface.OnClickListener {
    public final int variant;
    public final WhatsappPvVer2 activity;

    public PvDialogClickListener(WhatsappPvVer2 activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (variant) {
            // Deletes this chat's stored messages. The adapter and the activity then share a new
            // empty list.
            case 0:
                activity.mediaViewModel.deleteMessageById(activity.chatViewModel.currentChat.id);
                activity.adapter.messages = new ArrayList<ChatMessage>();
                activity.adapter.notifyDataSetChanged();
                activity.messages = activity.adapter.messages;
                break;
            default:
                String title6 = WhatsappPvVer2.title;
                // Without premium, it shows a non-cancelable wait dialog that a worker thread closes
                // once the rewarded ad is ready. With premium, sending is enabled and groupData
                // wraps activity.messages.
                if (!ChecksKt.getAccountState(activity).isPremium()) {
                    AlertDialogBuilder builder1 = new AlertDialogBuilder(activity).setTitle("لطفا چند لحظه صبر کنید");
                    builder1.setNegativeButton("بیخیال", new DialogOkListener(13));
                    builder1.params.cancelable = false;
                    LoadingDialog progressDialog = builder1.show();
                    new Thread(new DelayedDismissTask(activity, progressDialog, 0)).start();
                } else {
                    activity.sendEnabled = true;
                    activity.groupData = new ChatPresenter(activity.messages, new PvChatActions(activity));
                }
                break;
        }
    }
}
