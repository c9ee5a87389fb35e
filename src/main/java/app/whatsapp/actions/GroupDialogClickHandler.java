package app.whatsapp.actions;

import android.content.DialogInterface;

import java.util.ArrayList;

import app.list.tasks.ChatPresenter;
import app.listeners.DialogOkListener;

import pellemex.future.ir.zoodg.new_version.whatsapp.activities.WhatsappGroupActivity;

import app.checks.ChecksKt;
import app.dispatch.AlertDialogBuilder;

/**
 * Dialog button handler. Mode 0 deletes the current chat's media and empties the message lists.
 * Other modes create a ChatPresenter, or, without premium, wait for the rewarded ad first.
 */
public final class GroupDialogClickHandler implements DialogInterface.OnClickListener {
    public final WhatsappGroupActivity activity;
    public final int mode;

    public GroupDialogClickHandler(WhatsappGroupActivity whatsappGroupActivity, int i) {
        this.mode = i;
        this.activity = whatsappGroupActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.mode) {
            default:
                int i2 = WhatsappGroupActivity.NO_ITEM;
                this.activity.getClass();
                // Without premium, a wait dialog is shown and a background thread polls until
                // progressDialog is ready. No presenter is created on this path.
                if (!ChecksKt.getAccountState(this.activity).isPremium()) {
                    WhatsappGroupActivity whatsappGroupActivity = this.activity;
                    AlertDialogBuilder positiveButton = new AlertDialogBuilder(this.activity).setTitle("لطفا چند لحظه صبر کنید");
                    positiveButton.setNegativeButton("بیخیال", new DialogOkListener(10));
                    positiveButton.params.cancelable = false;
                    d.n_2 create = positiveButton.show();
                    new Thread(new GroupWaitTask(whatsappGroupActivity, create, 0)).start();
                    return;
                }
                this.activity.sendEnabled = false;
                this.activity.groupData = new ChatPresenter(this.activity.messages, new GroupChatActions(this.activity, 4));
                return;
            case 0:
                this.activity.mediaViewModel.deleteMessageById(this.activity.chatViewModel.currentChat.id);
                // The adapter and activity lists are replaced with one new empty list, not cleared in
                // place. Any other holder of the old list keeps its contents.
                this.activity.adapter.messages = new ArrayList();
                this.activity.adapter.notifyDataSetChanged();
                this.activity.messages = this.activity.adapter.messages;
                return;
        }
    }
}
