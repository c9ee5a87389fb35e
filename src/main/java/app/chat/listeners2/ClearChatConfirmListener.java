/*
 * Acts on a positive dialog button for a RubikaGroupActivity, and kind picks the action. Kind 0
 * deletes stored messages for the current chat's id and empties the adapter's list. Any other kind
 * checks the account state. A non-premium account gets the waiting dialog and an ActivityWaitTask
 * on a new thread. A premium account turns off acceptMessages and builds a ChatPresenter over the
 * current messages.
 */
package app.chat.listeners2;

import android.content.DialogInterface;

import java.util.ArrayList;

import app.dispatch.AlertDialogBuilder;
import app.dispatch.LoadingDialog;
import app.listeners.DialogOkListener;
import app.list.tasks.ChatPresenter;

import app.checks.ChecksKt;

import pellemex.future.ir.zoodg.new_version.rubika.activities.RubikaGroupActivity;

public final class ClearChatConfirmListener implements DialogInterface.OnClickListener {
    /**
     * MenuItemClickListener passes 0 from the clear-chat confirmation and 1 from the explanatory
     * dialog; any value other than 0 takes the premium path.
     */
    public final int kind;
    public final RubikaGroupActivity activity;

    public ClearChatConfirmListener(RubikaGroupActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                activity.fileViewModel.deleteMessageById(activity.viewModel.currentChat.id);
                // A fresh list is given to the adapter and then shared with activity.messages, so
                // both refer to one instance and later additions reach the screen.
                activity.adapter.messages = new ArrayList<>();
                activity.adapter.notifyDataSetChanged();
                activity.messages = activity.adapter.messages;
                break;
            default:
                if (!ChecksKt.getAccountState(activity).isPremium()) {
                    // not premium: show a non-cancelable waiting dialog and continue on a worker thread
                    AlertDialogBuilder builder = new AlertDialogBuilder(activity).setTitle("\u0644\u0637\u0641\u0627 \u0686\u0646\u062f \u0644\u062d\u0638\u0647 \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f");
                    builder.setNegativeButton("\u0628\u06cc\u062e\u06cc\u0627\u0644", new DialogOkListener(4));
                    builder.params.cancelable = false;
                    LoadingDialog loadingDialog = builder.show();
                    new Thread(new ActivityWaitTask(activity, loadingDialog, 0)).start();
                }
                else {
                    activity.acceptMessages = false;
                    activity.cache = new ChatPresenter(activity.messages, new GroupChatListener(activity, 4));
                }
        }
    }
}
