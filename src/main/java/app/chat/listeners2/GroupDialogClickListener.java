/*
 * Reacts to a dialog button that removes a group member. Mode 0 first posts a notice message into
 * the chat and then removes the member. Any other mode only removes the member. The repository
 * removal always runs on a new background thread through GroupMessageTask.
 */
package app.chat.listeners2;

import android.content.DialogInterface;

import com.vanniktech.emoji.EmojiEditText;

import app.chat2.ContactModel;
import app.navigation.AppLauncherNavigator;
import app.chat.message.ChatMessage;
import pellemex.future.ir.zoodg.new_version.rubika.activities.RubikaGroupActivity;
import app.view.ViewInflater;
import app.util.AppUtils;

public final class GroupDialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final RubikaGroupActivity activity;
    public final ContactModel message;

    public GroupDialogClickListener(RubikaGroupActivity rubikaGroupActivity, ContactModel contactModel, int mode) {
        this.mode = mode;
        this.activity = rubikaGroupActivity;
        this.message = contactModel;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Mode 0 reaches the notice code below by leaving the empty case 0. Every other value
        // takes the default branch and returns.
        int currentMode = this.mode;
        ContactModel contactModel = this.message;
        RubikaGroupActivity rubikaGroupActivity = this.activity;
        switch (currentMode) {
            default: {
                int noItem = RubikaGroupActivity.NO_ITEM;
                rubikaGroupActivity.getClass();
                // The removal runs off the main thread, so the dialog click returns without
                // waiting for the repository.
                Thread thread = new Thread(new GroupMessageTask(rubikaGroupActivity, contactModel, 0));
                thread.start();
                return;
            }
            case 0:
        }
        int noItem = RubikaGroupActivity.NO_ITEM;
        rubikaGroupActivity.getClass();
        EmojiEditText emojiEditText = new EmojiEditText(rubikaGroupActivity);
        // The notice text is the member's name followed by a fixed Persian phrase.
        emojiEditText.setText(contactModel.contact.name + " از گروه حذف شد");
        int status = AppLauncherNavigator.messageStatus;
        String time = AppLauncherNavigator.timeText.equals("phoneTime") ? AppUtils.toPersianDigits(rubikaGroupActivity.currentTime(), AppLauncherNavigator.isRtl) : AppLauncherNavigator.timeText;
        // The notice is built with type 5, the same status and time rules used for sent messages,
        // and the current timestamp.
        ChatMessage item = new ChatMessage(5, emojiEditText.getText(), status, time);
        long timestamp = ViewInflater.now();
        item.timestamp = timestamp;
        // The notice is inserted on the main thread before the removal thread starts, so it
        // appears even if the removal has not finished.
        rubikaGroupActivity.insertMessage(item, true, true);
        Thread thread = new Thread(new GroupMessageTask(rubikaGroupActivity, contactModel, 1));
        thread.start();
    }
}
