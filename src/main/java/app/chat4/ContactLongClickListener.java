/*
 * Handles a long press on a chat list entry by opening an edit dialog for it. Both branches build
 * a dialog whose arguments set isEditing to true, and store the pressed ChatsIndexModel as the
 * view model's currentChat. They then show the dialog on the host fragment's child fragment
 * manager. The dialog can therefore find the chat it edits in the shared view model. Returning
 * true tells Android the long press was consumed.
 */
package app.chat4;

import android.os.Bundle;
import android.view.View;

import app.chat.ui.ChatTabHost;
import app.chat2.ChatsIndexModel;
import app.dialog.AddContactDialogFragment;
import app.dialog.GroupEditDialog;

import app.recycler.BaseListAdapter;

import app.checks.ChecksKt;

public final class ContactLongClickListener implements android.view.View.OnLongClickListener {
    public final int kind;
    public final ChatsIndexModel item;
    public final BaseListAdapter owner;

    public ContactLongClickListener(BaseListAdapter baseListAdapter, ChatsIndexModel chatsIndexModel, int kind) {
        this.kind = kind;
        this.owner = baseListAdapter;
        this.item = chatsIndexModel;
    }

    // kind 0 opens the group editor, any other value the contact editor
    @Override
    public final boolean onLongClick(View view) {
        int i = this.kind;
        ChatsIndexModel chatsIndexModel = this.item;
        BaseListAdapter baseListAdapter = this.owner;
        switch (i) {
            case 0:
                ChatAdapter chatAdapter = (ChatAdapter) baseListAdapter;
                ChecksKt.checkParam("this$0", chatAdapter);
                ChecksKt.checkParam("$item", chatsIndexModel);
                ChatTabHost chatNavigator = chatAdapter.repository;
                chatNavigator.getClass();
                GroupEditDialog groupEditDialog = new GroupEditDialog();
                Bundle bundle = new Bundle();
                bundle.putBoolean("isEditing", true);
                groupEditDialog.setArguments(bundle);
                ChatTabHost chatFragment = chatNavigator;
                // currentChat must be set before show, because show only commits the fragment
                // transaction and the dialog is created later and looks for the model then.
                chatFragment.chatViewModel().currentChat = chatsIndexModel;
                groupEditDialog.show(chatFragment.getChildFragmentManager(), null);
                return true;
            default:
                // The chat5 ChatAdapter keeps its host in the listener field, while the kind 0
                // adapter uses repository; both are ChatTabHost instances.
                app.chat5.ChatAdapter chatAdapter2 = (app.chat5.ChatAdapter) baseListAdapter;
                ChecksKt.checkParam("this$0", chatAdapter2);
                ChecksKt.checkParam("$item", chatsIndexModel);
                ChatTabHost contactsNavigator = chatAdapter2.listener;
                contactsNavigator.getClass();
                AddContactDialogFragment addContactDialogFragment = new AddContactDialogFragment();
                Bundle bundle2 = new Bundle();
                bundle2.putBoolean("isEditing", true);
                addContactDialogFragment.setArguments(bundle2);
                contactsNavigator.chatViewModel().currentChat = chatsIndexModel;
                addContactDialogFragment.show(contactsNavigator.getChildFragmentManager(), null);
                return true;
        }
    }
}
