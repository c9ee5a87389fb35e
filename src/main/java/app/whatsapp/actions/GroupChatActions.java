/*
 * Handles the group chat screen's callbacks on WhatsappGroupActivity: picking a reply, the
 * per-message option dialog, sending typed text as "me" or as a member, the typing indicator and
 * incoming messages. It reads and writes the activity's shared state directly, chiefly messages,
 * adapter, the isLoading and timestamp reply pair, text and the binding views. onItemClick fills
 * the reply pair that addContact later copies into each new message. notifyChanged saves the
 * status text that hideTyping restores.
 */
package app.whatsapp.actions;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.vanniktech.emoji.EmojiEditText;

import app.callbacks.ItemCallbacks;
import app.chat.adapter.ChatAdapter;
import app.chat.listeners2.ChatItemClickListener;
import app.chat.listeners2.ChatTextWatcher;
import app.chat.listeners2.RadioCheckListener;
import app.chat.message.ChatMessage;
import app.chat2.Contact;
import app.chat2.ContactModel;
import app.dialog.ContactEditCallback;
import app.list.tasks.ChatCallbacks;
import app.navigation.AppLauncherNavigator;
import app.util.AppUtils;
import app.view.ViewInflater;

import pellemex.future.ir.zoodg.R;
import pellemex.future.ir.zoodg.new_version.whatsapp.activities.WhatsappGroupActivity;

public final class GroupChatActions implements TextSender, ItemCallbacks, ContactEditCallback, ChatCallbacks {
    /**
     * Only updateContact and onCancel branch on this, and in both every branch makes the same
     * call.
     */
    public final int variant;
    public final WhatsappGroupActivity activity;

    public GroupChatActions(WhatsappGroupActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        // Picking a message makes it the reply target. isLoading flags that a reply is pending and
        // timestamp holds the target's messageId, which addContact copies into hasReply and
        // replyId. Nothing here clears them.
        activity.binding.replyText.setText(activity.messages.get(position).text);
        activity.binding.replyLayout.setVisibility(View.VISIBLE);
        activity.isLoading = true;
        activity.timestamp = activity.messages.get(position).messageId;
        activity.binding.messageBox.setBackgroundResource(R.drawable.whatsapp_input_text_reply_round_bg);
    }

    @Override
    public void onItemLongClick(final int position) {
        // Opens the option dialog for the message at position. Each listener gets the position and
        // this object, plus a code that selects its behaviour: 2 for the radio group and the time
        // watcher, 4 for delete and 5 for update.
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.telegram_pv_optionmenu);
        Button update = dialog.findViewById(R.id.editbutton);
        final EditText textView = dialog.findViewById(R.id.edittx);
        RadioGroup radioGroup = dialog.findViewById(R.id.readStatus);
        radioGroup.setOnCheckedChangeListener(new RadioCheckListener(position, 2, GroupChatActions.this));
        Button delete = dialog.findViewById(R.id.removetxbtn);
        delete.setOnClickListener(new ChatItemClickListener(GroupChatActions.this, position, dialog, 4));
        update.setOnClickListener(new ChatItemClickListener(GroupChatActions.this, textView, position, 5));
        textView.setText(activity.messages.get(position).text);
        EditText editText = dialog.findViewById(R.id.timeclocktx);
        CheckBox checkBox = dialog.findViewById(R.id.timeclockCh);
        // The read-time checkbox is hidden and the free-text time field is shown in its place.
        checkBox.setVisibility(View.INVISIBLE);
        editText.setVisibility(View.VISIBLE);
        editText.addTextChangedListener(new ChatTextWatcher(position, 2, GroupChatActions.this));
        dialog.show();
    }

    @Override
    public void sendText(EditText editText) {
        // The text is copied through an EmojiEditText so the message gets its Editable. Unlike
        // addContact, this leaves the source field as it is, attaches no reply data and builds the
        // message with type 5.
        EmojiEditText emojiEditText = new EmojiEditText(activity);
        emojiEditText.setText(editText.getText().toString());
        String sendStrTime;
        // With timeText "phoneTime" the label is the current time, with digits converted per the
        // isRtl setting. Any other value is used as the label itself, e.g. "10:30" labels
        // every message "10:30".
        if (AppLauncherNavigator.timeText.equals("phoneTime")) {
            sendStrTime = AppUtils.toPersianDigits(activity.getCurrentTime(), AppLauncherNavigator.isRtl);
        } else {
            sendStrTime = AppLauncherNavigator.timeText;
        }
        ChatMessage chatMessage = new ChatMessage(5, emojiEditText.getText(), AppLauncherNavigator.messageStatus, sendStrTime);
        chatMessage.timestamp = ViewInflater.currentTime();
        activity.insertMessage(chatMessage, true, true);
    }

    @Override
    public void addContact(ContactModel addChatModel) {
        // Nothing is sent while the input box is empty. A contact named "me" gives a type 1
        // message, which also goes to groupData when that is set. Any other contact gives a type 2
        // message that carries the contact's name as senderName.
        if (activity.binding.messageInput.getText().length() > 0) {
            Contact contact = addChatModel.contact;
            if (contact.name.equals("me")) {
                EmojiEditText editText = new EmojiEditText(activity);
                editText.setText(activity.binding.messageInput.getText().toString());
                String sendStrTime;
                if (AppLauncherNavigator.timeText.equals("phoneTime")) {
                    sendStrTime = AppUtils.toPersianDigits(activity.getCurrentTime(), AppLauncherNavigator.isRtl);
                } else {
                    sendStrTime = AppLauncherNavigator.timeText;
                }
                ChatMessage chatMessage = new ChatMessage(1, editText.getText(), AppLauncherNavigator.messageStatus, sendStrTime);
                chatMessage.hasReply = activity.isLoading;
                chatMessage.replyId = activity.timestamp;
                long currentTime = ViewInflater.currentTime();
                chatMessage.sender = addChatModel;
                chatMessage.timestamp = currentTime;
                // Here the input is cleared before insertMessage, while the other branch clears it
                // after; in both cases the text was copied first.
                activity.binding.messageInput.setText("");
                // groupData stays null until it is created elsewhere, so only "me" messages reach
                // it, and only once it exists.
                if (activity.groupData != null)
                    activity.groupData.loadNext(chatMessage);
                activity.insertMessage(chatMessage, true, true);
            } else {
                EmojiEditText emojiEditText = new EmojiEditText(activity);
                emojiEditText.setText(activity.binding.messageInput.getText().toString());
                String sendStrTime;
                if (AppLauncherNavigator.timeText.equals("phoneTime")) {
                    sendStrTime = AppUtils.toPersianDigits(activity.getCurrentTime(), AppLauncherNavigator.isRtl);
                } else {
                    sendStrTime = AppLauncherNavigator.timeText;
                }
                ChatMessage chatMessage = new ChatMessage(2, emojiEditText.getText(), AppLauncherNavigator.messageStatus, sendStrTime);
                chatMessage.sender = addChatModel;
                chatMessage.senderName = contact.name;
                chatMessage.hasReply = activity.isLoading;
                chatMessage.replyId = activity.timestamp;
                chatMessage.timestamp = ViewInflater.currentTime();
                activity.insertMessage(chatMessage, true, true);
                activity.binding.messageInput.setText("");
            }
        }
    }

    @Override
    public void updateContact(ContactModel chatModel) {
        switch (variant) {
            case 0:
                WhatsappGroupActivity.showDeleteConfirm(activity, chatModel);
                break;
            default:
                WhatsappGroupActivity.showDeleteConfirm(activity, chatModel);
                break;
        }
    }

    /**
     * The member list's remove entry: the same delete confirmation as updateContact.
     */
    public void removeContact(ContactModel contactModel) {
        WhatsappGroupActivity.showDeleteConfirm(activity, contactModel);
    }

    @Override
    public void onCancel() {
        switch (variant) {
            case 0:
                activity.showAddToGroupDialog();
                break;
            default:
                activity.showAddToGroupDialog();
                break;
        }
    }

    @Override
    public void showTyping() {
    }

    @Override
    public void hideTyping() {
        // Restores the status text saved by notifyChanged. If called before any notifyChanged, it
        // sets whatever activity.text already holds.
        activity.binding.statusText.setText(activity.text);
    }

    @Override
    public void scrollToEnd() {
        ChatAdapter adapter = activity.adapter;
        // Despite the name, this empties the adapter's message list and redraws it. The branches
        // on adapter.variant are identical.
        switch (adapter.variant) {
            case 0:
                adapter.messages.clear();
                adapter.notifyDataSetChanged();
                break;
            default:
                adapter.messages.clear();
                adapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void notifyChanged() {
        // Saves the current status line first so hideTyping can put it back, then shows the "is
        // typing" string.
        activity.text = activity.binding.statusText.getText().toString();
        activity.binding.statusText.setText(R.string.istyping);
    }

    @Override
    public void onMessageAdded(ChatMessage message) {
        // Plays the incoming-message sound, and the player releases itself when playback
        // completes.
        MediaPlayer mPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.wh_incoming_message);
        mPlayer.setOnCompletionListener(MediaPlayer::release);
        mPlayer.start();
        activity.messages.size();
        // Adds the message through the adapter, then scrolls the list to the bottom based on
        // activity.messages.
        activity.adapter.addMessage(message);
        RecyclerView messageList = activity.binding.messageList;
        ViewInflater.scrollToBottom(activity.messages, 1, messageList);
    }
}
