/*
 * Sends a picked image into the private chat from one of the two buttons of the dialog that
 * PvBackgroundListener variant 2 opens. Both paths take the input box text as the caption, time it
 * from the phone clock or the fixed timeText, attach the pending reply target and the image path,
 * and pass the message to the activity's insertMessage. They differ only in the sender model they
 * build.
 */
package app.whatsapp.actions;

import android.view.View;

import com.vanniktech.emoji.EmojiEditText;

import java.util.ArrayList;
import java.util.List;

import app.chat.message.ChatMessage;
import app.chat2.Contact;
import app.chat2.ContactDetail;
import app.chat2.ContactModel;
import app.chat2.ContactStatus;
import app.chat2.ChatStatus;
import app.chat2.ChatsIndexModel;
import app.checks.ChecksKt;
import app.navigation.AppLauncherNavigator;
import app.util.AppUtils;
import app.view.ViewInflater;

import pellemex.future.ir.zoodg.new_version.whatsapp.activities.WhatsappPvVer2;

/**
 * Buttons of the image confirmation dialog. message is the picked image path, sent as the
 * message's image. Variant 0 sends as "me" (type 1); any other sends as the chat contact (type 2).
 */
public final class PvSendClickListener implements View.OnClickListener {
    public final int variant;
    public final WhatsappPvVer2 activity;
    public final String message;

    public PvSendClickListener(WhatsappPvVer2 activity, String message, int variant) {
        this.variant = variant;
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void onClick(View view) {
        switch (variant) {
            case 0:
                String string1 = WhatsappPvVer2.title;
                EmojiEditText emojiEditText = new EmojiEditText(activity);
                // The input box is read, then cleared so its text does not stay after sending.
                emojiEditText.setText(activity.binding.messageInput.getText().toString());
                activity.binding.messageInput.setText("");
                String sendStrTime;
                if (AppLauncherNavigator.timeText.equals("phoneTime")) {
                    sendStrTime = AppUtils.toPersianDigits(activity.getCurrentTime(), AppLauncherNavigator.isRtl);
                } else {
                    sendStrTime = AppLauncherNavigator.timeText;
                }
                ArrayList pushIds1 = new ArrayList();
                // "me" is a new Contact with id -1 and an empty list, the same shape
                // PvMenuClickListener builds.
                Contact contact1 = new Contact(-1L, "me", pushIds1);
                ContactStatus contactStatus1 = new ContactStatus();
                ContactModel addChatModel1 = new ContactModel(contact1, contactStatus1);
                ChatMessage chatMessage1 = new ChatMessage(1, emojiEditText.getText(), AppLauncherNavigator.messageStatus, sendStrTime);
                chatMessage1.timestamp = ViewInflater.currentTime();
                // hasImage is set on both branches.
                chatMessage1.hasImage = true;
                chatMessage1.sender = addChatModel1;
                // The reply state is copied but not reset here, so isLoading and timestamp still
                // apply to later messages until something clears them.
                chatMessage1.hasReply = activity.isLoading;
                chatMessage1.replyId = activity.timestamp;
                chatMessage1.imagePath = message;
                // Unlike text sent as "me" from the menu, this message is not also passed to
                // groupData.
                activity.insertMessage(chatMessage1, true, true);
                break;
            default:
                String title7 = WhatsappPvVer2.title;
                EmojiEditText emojiEditText2 = new EmojiEditText(activity);
                emojiEditText2.setText(activity.binding.messageInput.getText().toString());
                activity.binding.messageInput.setText("");
                String sendStrTime2;
                if (AppLauncherNavigator.timeText.equals("phoneTime")) {
                    sendStrTime2 = AppUtils.toPersianDigits(activity.getCurrentTime(), AppLauncherNavigator.isRtl);
                } else {
                    sendStrTime2 = AppLauncherNavigator.timeText;
                }
                // Type 2 puts the message on the contact's side. replyId is set further down,
                // after the sender is built.
                ChatMessage chatMessage = new ChatMessage(2, emojiEditText2.getText(), AppLauncherNavigator.messageStatus, sendStrTime2);
                chatMessage.hasImage = true;
                chatMessage.hasReply = activity.isLoading;
                // The contact is rebuilt from the current chat on each send: its id, its name and
                // a one-element list holding its image address, with status flags copied from its
                // chat status.
                ChatsIndexModel chatsIndexModel = activity.chatViewModel.currentChat;
                ContactDetail contactDetail = chatsIndexModel.contact;
                String contactName = contactDetail.name;
                List pushIds = ChecksKt.listOf(contactDetail.imageAddress);
                long contactId = contactDetail.id;
                Contact contact = new Contact(contactId, contactName, pushIds);
                ChatStatus chatStatus = chatsIndexModel.chatStatus;
                ContactStatus contactStatus = new ContactStatus(240, chatStatus.lastActivityTimeStamp, chatStatus.isBlocked, chatStatus.isMute, chatStatus.isOnline);
                ContactModel addChatModel = new ContactModel(contact, contactStatus);
                chatMessage.sender = addChatModel;
                chatMessage.replyId = activity.timestamp;
                chatMessage.imagePath = message;
                chatMessage.timestamp = ViewInflater.currentTime();
                activity.insertMessage(chatMessage, true, true);
                break;
        }
    }
}
