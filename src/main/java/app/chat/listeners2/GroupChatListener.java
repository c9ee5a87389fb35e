/*
 * Acts as the single listener for a Rubika group chat screen and implements several callback
 * interfaces. It handles taps and long presses on messages. It builds outgoing and member messages
 * from the input box and inserts them. It opens member dialogs and sheets, swaps the subtitle for
 * a typing notice and back, and appends incoming messages with a sound. It shares the activity's
 * messages list, adapter, binding views and reply fields: onItemClick sets isSending and groupId,
 * and addItem copies them into each new message.
 */
package app.chat.listeners2;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.vanniktech.emoji.EmojiEditText;

import app.chat.adapter.ChatAdapter;
import app.list.tasks.ChatCallbacks;
import app.list.tasks.ChatPresenter;
import app.callbacks.ItemCallbacks;
import app.dialog.ItemCallback;
import app.chat.message.ChatMessage;
import app.chat2.ContactModel;
import pellemex.future.ir.zoodg.R;
import pellemex.future.ir.zoodg.new_version.rubika.activities.RubikaGroupActivity;
import app.navigation.AppLauncherNavigator;
import app.util.AppUtils;
import app.view.ViewInflater;

public final class GroupChatListener implements InputCallback, ItemCallbacks, ItemCallback, ChatCallbacks {
    /**
     * Read only by updateItem and cancel, where every value leads to the same call.
     */
    public final int kind;
    public final RubikaGroupActivity activity;

    public GroupChatListener(RubikaGroupActivity rubikaGroupActivity, int i) {
        kind = i;
        activity = rubikaGroupActivity;
    }

    @Override
    public final void onItemClick(final int i) {
        final RubikaGroupActivity rubikaGroupActivity = activity;
        // i must be a valid index into messages. The tapped message's text fills the reply preview
        // bar.
        rubikaGroupActivity.binding.replyText.setText(((ChatMessage) rubikaGroupActivity.messages.get(i)).text);
        rubikaGroupActivity.binding.replyLayout.setVisibility(View.VISIBLE);
        // Marks the next message as a reply to the tapped message's id. addItem reads both fields,
        // and ChatSendCallback clears them after a send.
        rubikaGroupActivity.isSending = true;
        rubikaGroupActivity.groupId = ((ChatMessage) rubikaGroupActivity.messages.get(i)).messageId;
        rubikaGroupActivity.binding.replyIcon.setBackgroundResource(R.drawable.whatsapp_input_text_reply_round_bg);
    }

    @Override
    public final void onItemLongClick(final int n) {
        final RubikaGroupActivity rubikaGroupActivity = activity;
        final Dialog dialog = new Dialog(rubikaGroupActivity);
        // The dialog offers tick status, delete, text edit and time edit. Each sub-listener is
        // given this object and n, so all of them act on the same list position.
        dialog.setContentView(R.layout.telegram_pv_optionmenu);
        final Button button = (Button)dialog.findViewById(R.id.editbutton);
        final EditText editText = (EditText)dialog.findViewById(R.id.edittx);
        ((RadioGroup)dialog.findViewById(R.id.readStatus)).setOnCheckedChangeListener(new RadioCheckListener(n, 0, this));
        ((Button)dialog.findViewById(R.id.removetxbtn)).setOnClickListener(new ChatItemClickListener(this, n, dialog, 0));
        button.setOnClickListener(new ChatItemClickListener(this, editText, n, 1));
        editText.setText(((ChatMessage)rubikaGroupActivity.messages.get(n)).text);
        final EditText editText2 = (EditText)dialog.findViewById(R.id.timeclocktx);
        ((CheckBox)dialog.findViewById(R.id.timeclockCh)).setVisibility(View.INVISIBLE);
        editText2.setVisibility(View.VISIBLE);
        editText2.addTextChangedListener(new ChatTextWatcher(n, 0, this));
        dialog.show();
    }
    
    @Override
    public final void onInputReady(final EditText editText) {
        final RubikaGroupActivity rubikaGroupActivity = activity;
        final EmojiEditText editText2 = new EmojiEditText(rubikaGroupActivity);
        editText2.setText(editText.getText().toString());
        // The time text is the formatted current time only when timeText is "phoneTime". Otherwise
        // the timeText string itself is used as the time text.
        final ChatMessage chatMessage = new ChatMessage(5, editText2.getText(), AppLauncherNavigator.messageStatus, AppLauncherNavigator.timeText.equals("phoneTime") ? AppUtils.toPersianDigits(rubikaGroupActivity.currentTime(), AppLauncherNavigator.isRtl) : AppLauncherNavigator.timeText);
        // The message type here is 5. addItem uses 1 for the user's own messages and 2 for other
        // members. Every message gets a new timestamp from ViewInflater.
        chatMessage.timestamp = ViewInflater.newTimestamp();
        rubikaGroupActivity.insertMessage(chatMessage, true, true);
    }

    @Override
    public final void addItem(final ContactModel preparedMessage) {
        final RubikaGroupActivity rubikaGroupActivity = activity;
        // Nothing happens when the input box is empty, so blank messages are never added.
        if (rubikaGroupActivity.binding.messageInput.getText().length() > 0) {
            // A contact named exactly "me" counts as the user. Its message is type 1, goes to the
            // presenter cache when one exists, and the input is cleared before the insert. Any
            // other name gives a type 2 message that carries senderName, and the input is cleared
            // after the insert.
            if (preparedMessage.contact.name.equals("me")) {
                final EmojiEditText editText = new EmojiEditText(rubikaGroupActivity);
                editText.setText(rubikaGroupActivity.binding.messageInput.getText().toString());
                final ChatMessage preparedMessage2 = new ChatMessage(1, editText.getText(), AppLauncherNavigator.messageStatus, AppLauncherNavigator.timeText.equals("phoneTime") ? AppUtils.toPersianDigits(rubikaGroupActivity.currentTime(), AppLauncherNavigator.isRtl) : AppLauncherNavigator.timeText);
                preparedMessage2.hasReply = rubikaGroupActivity.isSending;
                preparedMessage2.replyId = rubikaGroupActivity.groupId;
                preparedMessage2.timestamp = ViewInflater.newTimestamp();
                preparedMessage2.sender = preparedMessage;
                rubikaGroupActivity.binding.messageInput.setText("");
                // cache may be null. In that case the message is only inserted into the list and
                // is not passed to loadNext.
                final ChatPresenter cache = rubikaGroupActivity.cache;
                if (cache != null) {
                    cache.loadNext(preparedMessage2);
                }
                rubikaGroupActivity.insertMessage(preparedMessage2, true, true);
            }
            else {
                final EmojiEditText editText2 = new EmojiEditText(rubikaGroupActivity);
                editText2.setText(rubikaGroupActivity.binding.messageInput.getText().toString());
                final String name = preparedMessage.contact.name;
                final ChatMessage preparedMessage3 = new ChatMessage(2, editText2.getText(), AppLauncherNavigator.messageStatus, AppLauncherNavigator.timeText.equals("phoneTime") ? AppUtils.toPersianDigits(rubikaGroupActivity.currentTime(), AppLauncherNavigator.isRtl) : AppLauncherNavigator.timeText);
                preparedMessage3.sender = preparedMessage;
                preparedMessage3.senderName = name;
                preparedMessage3.hasReply = rubikaGroupActivity.isSending;
                preparedMessage3.replyId = rubikaGroupActivity.groupId;
                preparedMessage3.timestamp = ViewInflater.newTimestamp();
                rubikaGroupActivity.insertMessage(preparedMessage3, true, true);
                rubikaGroupActivity.binding.messageInput.setText("");
            }
        }
    }
    
    @Override
    public final void updateItem(final ContactModel contactModel) {
        // Both branches make the same call, so kind has no effect here.
        switch (this.kind) {
            default: {
                RubikaGroupActivity.showDeleteDialog(this.activity, contactModel);
                return;
            }
            case 0: {
                RubikaGroupActivity.showDeleteDialog(this.activity, contactModel);
                return;
            }
        }
    }

    @Override
    public final void cancel() {
        switch (this.kind) {
            default: {
                this.activity.showAddMemberSheet();
                return;
            }
            case 0: {
                this.activity.showAddMemberSheet();
                return;
            }
        }
    }

    @Override
    public final void showTyping() {
    }

    @Override
    public final void hideTyping() {
        final RubikaGroupActivity rubikaGroupActivity = activity;
        // Puts back the subtitle that notifyChanged saved. If ChatUpdateObserver has reset
        // draftText to "" since then, the subtitle becomes empty.
        rubikaGroupActivity.binding.subtitleText.setText(rubikaGroupActivity.draftText);
    }

    @Override
    public final void scrollToEnd() {
        final ChatAdapter adapter = activity.adapter;
        // Both variants empty the adapter's list and redraw it, so afterwards the list shows no
        // messages at all.
        switch (adapter.variant) {
            default: {
                adapter.messages.clear();
                adapter.notifyDataSetChanged();
                break;
            }
            case 0: {
                adapter.messages.clear();
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }

    @Override
    public final void notifyChanged() {
        final RubikaGroupActivity rubikaGroupActivity = activity;
        // Saves the current subtitle before showing the typing string, so hideTyping can restore
        // it. Two calls in a row would save the typing string itself.
        rubikaGroupActivity.draftText = rubikaGroupActivity.binding.subtitleText.getText().toString();
        rubikaGroupActivity.binding.subtitleText.setText(R.string.istyping);
    }

    @Override
    public final void onMessageAdded(final ChatMessage chatMessage) {
        final RubikaGroupActivity rubikaGroupActivity = activity;
        // Creates a new MediaPlayer for each incoming message. Its completion listener releases it
        // once the sound ends.
        final MediaPlayer player = MediaPlayer.create(rubikaGroupActivity.getApplicationContext(), R.raw.wh_incoming_message);
        player.setOnCompletionListener(MediaPlayer::release);
        player.start();
        final ChatAdapter adapter = rubikaGroupActivity.adapter;
        final int size = rubikaGroupActivity.messages.size();
        adapter.addMessage(chatMessage);
        // Scrolls the recycler view to the end only after the adapter has added the new message.
        ViewInflater.scrollToLast(rubikaGroupActivity.messages, 1, rubikaGroupActivity.binding.recyclerView);
    }
}
