/*
 * Swaps the chat screen's attach button text as a step posted to the UI thread: mode 0 stores the
 * current label in the screen's title field and shows a fixed string resource, and any other mode
 * puts the stored label back.
 */
package app.list.tasks;

import autochat.AutoChatState;

import app.chat.callbacks.ChatCallbacks;

import pellemex.future.ir.zoodg.old_version.messengers.activities.ChatPVGenerator;

public final class ButtonTextRunnable implements Runnable {
    public final int mode;
    public final AutoChatState owner;

    public ButtonTextRunnable(AutoChatState autoChatState, int mode) {
        this.mode = mode;
        this.owner = autoChatState;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        AutoChatState autoChat = this.owner;
        switch (mode) {
            case 0:
                ChatCallbacks chatHost = (ChatCallbacks) autoChat.callback;
                ChatPVGenerator chatPVGenerator = (ChatPVGenerator) chatHost.activity;
                // The label is saved before it is overwritten, so mode 0 must come before the
                // restoring mode; running mode 0 twice would store the temporary text and lose the
                // first label.
                chatPVGenerator.title = chatPVGenerator.attachButton.getText().toString();
                ((ChatPVGenerator) chatHost.activity).attachButton.setText(2132017320);
                return;
            default:
                ChatPVGenerator chatPVGenerator2 = (ChatPVGenerator) ((ChatCallbacks) autoChat.callback).activity;
                chatPVGenerator2.attachButton.setText(chatPVGenerator2.title);
        }
    }
}
