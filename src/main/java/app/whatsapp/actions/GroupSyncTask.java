/*
 * GroupDeleteClickHandler starts this task on a new Thread: mode 1 after it posts the removal
 * notice, and mode 0 without a notice. Both branches make the same repository call. The chat is
 * read from chatViewModel.currentChat when run executes, not when the task is built.
 */
package app.whatsapp.actions;

import app.chat2.ContactModel;
import app.chat3.ChatViewModel;

import pellemex.future.ir.zoodg.new_version.whatsapp.activities.WhatsappGroupActivity;

/**
 * Repository call for one contact, run on a worker thread. Both modes remove the contact from the
 * current chat's members.
 */
public final class GroupSyncTask implements Runnable {
    public final WhatsappGroupActivity activity;
    public final ContactModel info;
    public final int mode;

    public GroupSyncTask(WhatsappGroupActivity whatsappGroupActivity, ContactModel contactModel, int i) {
        this.mode = i;
        this.activity = whatsappGroupActivity;
        this.info = contactModel;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 1:
                ChatViewModel chatViewModel = this.activity.chatViewModel;
                ContactModel contactModel = this.info;
                // The call goes straight to the view model's chatRepository with the contact and
                // the current chat.
                chatViewModel.chatRepository.removeMemberFromChat(contactModel, chatViewModel.currentChat);
                return;
            default:
                ChatViewModel chatViewModel2 = this.activity.chatViewModel;
                ContactModel contactModel2 = this.info;
                chatViewModel2.chatRepository.removeMemberFromChat(contactModel2, chatViewModel2.currentChat);
                return;
        }
    }
}
