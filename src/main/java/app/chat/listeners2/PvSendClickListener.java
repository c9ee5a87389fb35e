/*
 * Builds a chat message from the text in the activity's message input, clears that input and adds
 * the message with RubikaPv.insertMessage. Type 0 passes 1 as the first ChatMessage argument, and
 * the sender is a local contact with id -1 named "me". Any other type passes 2, and the sender is
 * built from the contact and status of the chat that is currently open. Both branches store the
 * caption as imagePath, take the reply state from the activity and take the time label from
 * AppLauncherNavigator.
 */
package app.chat.listeners2;

import android.text.Editable;
import android.view.View;

import com.vanniktech.emoji.EmojiEditText;

import java.util.ArrayList;
import java.util.List;

import app.chat2.ChatStatus;
import app.chat2.ChatsIndexModel;
import app.chat2.Contact;
import app.chat2.ContactDetail;
import app.chat2.ContactModel;
import app.chat2.ContactStatus;
import app.util.AppUtils;
import app.checks.ChecksKt;
import app.navigation.AppLauncherNavigator;
import app.chat.message.ChatMessage;
import app.view.ViewInflater;

import pellemex.future.ir.zoodg.new_version.rubika.activities.RubikaPv;

public final class PvSendClickListener implements View.OnClickListener
{
    public final int type;
    public final RubikaPv activity;
    public final String caption;

    public PvSendClickListener(RubikaPv activity, String caption, int type) {
        this.type = type;
        this.activity = activity;
        this.caption = caption;
    }

    @Override
    public final void onClick(final View view) {
        String caption = this.caption;
        RubikaPv activity = this.activity;
        switch (type) {
            case 0: {
                String tag = RubikaPv.appName;
                // The input text is copied into a new EmojiEditText before the input is cleared,
                // so the Editable given to the message is not the one on screen and the clear does
                // not empty it.
                EmojiEditText media = new EmojiEditText(activity);
                media.setText(activity.binding.messageInput.getText().toString());
                activity.binding.messageInput.setText("");
                Editable text = media.getText();
                int messageMode = AppLauncherNavigator.messageStatus;
                // With timeText "phoneTime" the label is the current time, digits converted per
                // isRtl. Any other timeText is itself used as the label.
                String time = AppLauncherNavigator.timeText.equals("phoneTime") ? AppUtils.toPersianDigits(activity.currentTime(), AppLauncherNavigator.isRtl) : AppLauncherNavigator.timeText;
                ChatMessage chatsMessage = new ChatMessage(1, text, messageMode, time);
                // The timestamp comes from ViewInflater.generateId(), not from a clock.
                chatsMessage.timestamp = ViewInflater.generateId();
                chatsMessage.hasImage = true;
                ArrayList list = new ArrayList<>();
                Contact contact = new Contact(-1L, "me", list);
                ContactStatus status = new ContactStatus();
                chatsMessage.sender = new ContactModel(contact, status);
                // isSending and groupId are the reply state set by PvDialogCallbacks.onItemClick.
                chatsMessage.hasReply = activity.isSending;
                chatsMessage.replyId = activity.groupId;
                chatsMessage.imagePath = caption;
                activity.insertMessage(chatsMessage, true, true);
                return;
            }
            default: {
                String tag = RubikaPv.appName;
                EmojiEditText media = new EmojiEditText(activity);
                media.setText(activity.binding.messageInput.getText().toString());
                activity.binding.messageInput.setText("");
                Editable text = media.getText();
                int messageMode = AppLauncherNavigator.messageStatus;
                String time = AppLauncherNavigator.timeText.equals("phoneTime") ? AppUtils.toPersianDigits(activity.currentTime(), AppLauncherNavigator.isRtl) : AppLauncherNavigator.timeText;
                ChatMessage chatsMessage = new ChatMessage(2, text, messageMode, time);
                chatsMessage.hasImage = true;
                chatsMessage.hasReply = activity.isSending;
                // The sender is built from the contact of the currently open chat
                ChatsIndexModel chatModel = activity.viewModel.currentChat;
                ContactDetail detail = chatModel.contact;
                String name = detail.name;
                // The contact's one image address is wrapped in a list for the Contact
                // constructor.
                List imageAddress = ChecksKt.listOf(detail.imageAddress);
                long id = detail.id;
                Contact contact = new Contact(id, name, imageAddress);
                ChatStatus chatStatus = chatModel.chatStatus;
                boolean isBlocked = chatStatus.isBlocked;
                boolean isMute = chatStatus.isMute;
                boolean isOnline = chatStatus.isOnline;
                long lastActivityTimeStamp = chatStatus.lastActivityTimeStamp;
                // The chat's blocked, muted and online flags and its last activity time are copied
                // into a new ContactStatus, with 240 as the first argument.
                ContactStatus status = new ContactStatus(240, lastActivityTimeStamp, isBlocked, isMute, isOnline);
                chatsMessage.sender = new ContactModel(contact, status);
                chatsMessage.replyId = activity.groupId;
                chatsMessage.imagePath = caption;
                chatsMessage.timestamp = ViewInflater.generateId();
                activity.insertMessage(chatsMessage, true, true);
                return;
            }
        }
    }
}
