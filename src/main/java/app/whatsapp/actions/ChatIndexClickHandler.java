/*
 * Click listener for the chat index screen that opens one of two dialog fragments through the
 * activity's support FragmentManager. Mode 0 opens EditDialogFragment with isEditing false. Any
 * other mode opens AddContactDialogFragment with isContactRecyclerVisible true and isEditing
 * false. In both cases the arguments bundle is attached before show, so the fragment can read it
 * when it is created.
 */
package app.whatsapp.actions;

import android.os.Bundle;
import android.view.View;

import app.dialog.AddContactDialogFragment;
import app.dialog.EditDialogFragment;

import pellemex.future.ir.zoodg.new_version.whatsapp.activities.WhatsappChatIndexActivity;

import app.checks.ChecksKt;

public final class ChatIndexClickHandler implements View.OnClickListener {
    public final WhatsappChatIndexActivity activity;
    public final int mode;

    public ChatIndexClickHandler(WhatsappChatIndexActivity whatsappChatIndexActivity, int i) {
        this.mode = i;
        this.activity = whatsappChatIndexActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                int i = WhatsappChatIndexActivity.DEFAULT_VALUE;
                ChecksKt.checkNotNullParameter("this$0", this.activity);
                EditDialogFragment editDialogFragment = new EditDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putBoolean("isEditing", false);
                editDialogFragment.setArguments(bundle);
                // A null tag means the fragment cannot be found by tag later. Each click creates
                // and shows a new instance.
                editDialogFragment.show(this.activity.getSupportFragmentManager(), null);
                return;
            default:
                int i2 = WhatsappChatIndexActivity.DEFAULT_VALUE;
                ChecksKt.checkNotNullParameter("this$0", this.activity);
                Bundle bundle2 = new Bundle();
                bundle2.putBoolean("isContactRecyclerVisible", true);
                bundle2.putBoolean("isEditing", false);
                AddContactDialogFragment addContactDialogFragment = new AddContactDialogFragment();
                addContactDialogFragment.setArguments(bundle2);
                // Both modes build a fresh fragment and bundle per click, so no state carries over
                // between openings.
                addContactDialogFragment.show(this.activity.getSupportFragmentManager(), null);
                return;
        }
    }
}
