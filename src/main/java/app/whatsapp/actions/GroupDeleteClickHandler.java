/*
 * Dialog button listener that removes a group member. Mode 0 first inserts a type 5 message made
 * of the member's name, a fixed suffix and the current time label, and then starts the removal.
 * Any other mode only starts the removal. Removal runs in GroupSyncTask on a new Thread, so the
 * repository call stays off the UI thread.
 */
package app.whatsapp.actions;

import android.content.DialogInterface;

import com.vanniktech.emoji.EmojiEditText;

import pellemex.future.ir.zoodg.new_version.whatsapp.activities.WhatsappGroupActivity;

import app.chat2.ContactModel;
import app.util.AppUtils;
import app.view.ViewInflater;
import app.navigation.AppLauncherNavigator;
import app.chat.message.ChatMessage;

public final class GroupDeleteClickHandler implements DialogInterface.OnClickListener {
    public final WhatsappGroupActivity activity;
    public final ContactModel info;
    public final int mode;

    public GroupDeleteClickHandler(WhatsappGroupActivity whatsappGroupActivity, ContactModel contactModel, int i) {
        this.mode = i;
        this.activity = whatsappGroupActivity;
        this.info = contactModel;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.mode) {
            case 0:
                int i2 = WhatsappGroupActivity.NO_ITEM;
                this.activity.getClass();
                EmojiEditText emojiEditText = new EmojiEditText(this.activity);
                // The message text is built from info.contact.name, so it shows the member being
                // removed.
                emojiEditText.setText(this.info.contact.name + " از گروه حذف شد");
                ChatMessage chatMessage = new ChatMessage(5, emojiEditText.getText(), AppLauncherNavigator.messageStatus, AppLauncherNavigator.timeText.equals("phoneTime") ? AppUtils.toPersianDigits(this.activity.getCurrentTime(), AppLauncherNavigator.isRtl) : AppLauncherNavigator.timeText);
                // Only a timestamp is set. Unlike user messages, no sender or reply fields are
                // attached.
                chatMessage.timestamp = ViewInflater.now();
                this.activity.insertMessage(chatMessage, true, true);
                // The notice is inserted before the removal thread starts, so it appears whatever
                // the background call does.
                new Thread(new GroupSyncTask(this.activity, this.info, 1)).start();
                return;
            default:
                int i3 = WhatsappGroupActivity.NO_ITEM;
                this.activity.getClass();
                new Thread(new GroupSyncTask(this.activity, this.info, 0)).start();
                return;
        }
    }
}
