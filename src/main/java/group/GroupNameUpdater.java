/*
 * Handles the sender picker's answers in a group chat screen for a picked image. Both callback
 * interfaces lead to the same three actions, routed on kind: 6 means the activity is a
 * RubikaGroupActivity, and any other value a WhatsappGroupActivity. Adding builds a ChatMessage
 * from the screen's input text, marks it as an image at imagePath, inserts it, clears the input
 * and hands it to the screen's presenter when there is one.
 */
package group;

import androidx.appcompat.app.AppCompatActivity;

import com.vanniktech.emoji.EmojiEditText;

import app.chat.message.ChatMessage;
import app.chat2.ContactModel;
import app.dialog.ContactEditCallback;
import app.dialog.ItemCallback;
import app.list.tasks.ChatPresenter;
import app.navigation.AppLauncherNavigator;
import app.util.AppUtils;
import app.view.ViewInflater;

import pellemex.future.ir.zoodg.new_version.rubika.activities.RubikaGroupActivity;
import pellemex.future.ir.zoodg.new_version.whatsapp.activities.WhatsappGroupActivity;

/**
 * The "from who" picker's answer for a picked image: the image is sent in the group as the chosen
 * member (type 2 with the name shown) or as me (type 1). kind 6 serves RubikaGroupActivity, 7
 * WhatsappGroupActivity; the picker's other buttons act as on the text picker.
 */
public final class GroupNameUpdater implements ContactEditCallback, ItemCallback {
    public final AppCompatActivity activity;
    public final String imagePath;
    public final int kind;

    public GroupNameUpdater(AppCompatActivity activity, String imagePath, int kind) {
        this.activity = activity;
        this.imagePath = imagePath;
        this.kind = kind;
    }

    @Override
    public void addContact(ContactModel contactModel) {
        String name = contactModel.contact.name;
        ChatMessage message;
        ChatPresenter presenter;
        // The cast is not checked against kind, so a kind that does not match the activity's class
        // throws ClassCastException.
        if (kind == 6) {
            RubikaGroupActivity group = (RubikaGroupActivity) activity;
            message = newMessage(name, group.binding.messageInput.getText().toString(), group.currentTime());
            // The reply flag and reply id are taken from the screen's isSending and groupId fields
            // as they are at this moment.
            message.hasReply = group.isSending;
            message.replyId = group.groupId;
            fill(message, contactModel);
            group.insertMessage(message, true, true);
            // The input is cleared only after insertMessage, because newMessage has already copied
            // its text.
            group.binding.messageInput.setText("");
            presenter = group.cache;
        } else {
            WhatsappGroupActivity group = (WhatsappGroupActivity) activity;
            message = newMessage(name, group.binding.messageInput.getText().toString(), group.getCurrentTime());
            message.hasReply = group.isLoading;
            message.replyId = group.timestamp;
            fill(message, contactModel);
            group.insertMessage(message, true, true);
            group.binding.messageInput.setText("");
            presenter = group.groupData;
        }
        // The presenter field may be null; the message is then only shown and not handed on.
        if (presenter != null) {
            presenter.loadNext(message);
        }
    }

    private ChatMessage newMessage(String senderName, String text, String clock) {
        EmojiEditText editText = new EmojiEditText(activity);
        editText.setText(text);
        // With timeText "phoneTime", the screen's clock is converted to Persian digits, using
        // isRtl; any other timeText is used unchanged as the time, so "12:30" stays "12:30".
        String time = AppLauncherNavigator.timeText.equals("phoneTime") ? AppUtils.toPersianDigits(clock, AppLauncherNavigator.isRtl) : AppLauncherNavigator.timeText;
        // The name "me", which ItemLoadRunnable's me() contact also carries, gives type 1; every
        // other name gives type 2. The text passes through an EmojiEditText, so the message holds
        // that widget's Editable.
        return new ChatMessage(senderName.equals("me") ? 1 : 2, editText.getText(), AppLauncherNavigator.messageStatus, time);
    }

    private void fill(ChatMessage message, ContactModel contactModel) {
        message.timestamp = ViewInflater.now();
        message.hasImage = true;
        message.imagePath = imagePath;
        message.sender = contactModel;
        message.senderName = contactModel.contact.name;
    }

    @Override
    public void updateContact(ContactModel contactModel) {
        if (kind == 6) {
            RubikaGroupActivity.showDeleteDialog((RubikaGroupActivity) activity, contactModel);
        } else {
            WhatsappGroupActivity.showDeleteConfirm((WhatsappGroupActivity) activity, contactModel);
        }
    }

    @Override
    public void onCancel() {
        // Cancelling reopens the screen's member-adding sheet or dialog.
        if (kind == 6) {
            ((RubikaGroupActivity) activity).showAddMemberSheet();
        } else {
            ((WhatsappGroupActivity) activity).showAddToGroupDialog();
        }
    }

    @Override
    public void addItem(ContactModel contactModel) {
        // The ItemCallback methods only forward to their ContactEditCallback counterparts, so both
        // interfaces behave the same.
        addContact(contactModel);
    }

    @Override
    public void updateItem(ContactModel contactModel) {
        updateContact(contactModel);
    }

    @Override
    public void cancel() {
        onCancel();
    }
}
