package app.chat.listeners2;

import android.content.DialogInterface;

import java.util.ArrayList;

import app.checks.ChecksKt;
import app.dispatch.AlertDialogBuilder;
import app.dispatch.LoadingDialog;
import app.list.tasks.ChatPresenter;
import app.listeners.DialogOkListener;

import pellemex.future.ir.zoodg.new_version.rubika.activities.RubikaPv;

/**
 * Positive button handler for the Rubika private chat's overflow dialogs, as ClearChatConfirmListener
 * is for the group. Kind 0 clears the chat; any other kind starts the auto chat, at once for a
 * premium account and after a rewarded ad otherwise.
 */
public final class RubikaPvDialogListener implements DialogInterface.OnClickListener {
    public final RubikaPv activity;
    public final int kind;

    public RubikaPvDialogListener(RubikaPv activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                activity.fileViewModel.deleteMessageById(activity.viewModel.currentChat.id);
                activity.adapter.messages = new ArrayList<>();
                activity.adapter.notifyDataSetChanged();
                activity.messages = activity.adapter.messages;
                break;
            default:
                if (!ChecksKt.getAccountState(activity).isPremium()) {
                    AlertDialogBuilder builder = new AlertDialogBuilder(activity).setTitle("\u0644\u0637\u0641\u0627 \u0686\u0646\u062f \u0644\u062d\u0638\u0647 \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f");
                    builder.setNegativeButton("\u0628\u06cc\u062e\u06cc\u0627\u0644", new DialogOkListener(7));
                    builder.params.cancelable = false;
                    LoadingDialog loadingDialog = builder.show();
                    new Thread(new PvStartupTask(activity, loadingDialog, 0)).start();
                } else {
                    activity.acceptMessages = true;
                    activity.cache = new ChatPresenter(activity.messages, new PvDialogCallbacks(activity));
                }
        }
    }
}
