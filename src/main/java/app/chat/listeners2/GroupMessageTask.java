/*
 * Removes a member from the activity's current chat through the view model's repository, as a
 * Runnable that GroupDialogClickListener starts on its own thread.
 */
package app.chat.listeners2;

import app.chat2.ContactModel;
import app.chat3.ChatViewModel;
import pellemex.future.ir.zoodg.new_version.rubika.activities.RubikaGroupActivity;

public final class GroupMessageTask implements Runnable {
    public final int mode;
    public final RubikaGroupActivity activity;
    public final ContactModel message;

    public GroupMessageTask(RubikaGroupActivity rubikaGroupActivity, ContactModel contactModel, int mode) {
        this.mode = mode;
        this.activity = rubikaGroupActivity;
        this.message = contactModel;
    }

    @Override
    public final void run() {
        int currentMode = this.mode;
        ContactModel contactModel = this.message;
        RubikaGroupActivity rubikaGroupActivity = this.activity;
        // Both branches make the same repository call, so the mode does not change the result.
        switch (currentMode) {
            default: {
                ChatViewModel chatViewModel = rubikaGroupActivity.viewModel;
                // currentChat is read when run executes, not when the task is built. If the chat
                // changes in between, the member is removed from the chat that is current at run
                // time.
                chatViewModel.chatRepository.removeMemberFromChat(contactModel, chatViewModel.currentChat);
                return;
            }
            case 0:
        }
        ChatViewModel chatViewModel = rubikaGroupActivity.viewModel;
        chatViewModel.chatRepository.removeMemberFromChat(contactModel, chatViewModel.currentChat);
    }
}
