/*
 * Handles the private chat screen's message callbacks on WhatsappPvVer2, the same way the group
 * screen's handler does: picking a reply, the option dialog, the typing indicator and incoming
 * messages. PvDialogClickListener also hands an instance to the ChatPresenter it builds for
 * premium accounts. State lives on the activity: isLoading and timestamp mark a pending reply, and
 * text holds the saved status line.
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

import app.callbacks.ItemCallbacks;
import app.chat.adapter.ChatAdapter;
import app.chat.listeners2.ChatItemClickListener;
import app.chat.listeners2.ChatTextWatcher;
import app.chat.listeners2.RadioCheckListener;
import app.chat.message.ChatMessage;
import app.list.tasks.ChatCallbacks;
import app.view.ViewInflater;

import pellemex.future.ir.zoodg.R;
import pellemex.future.ir.zoodg.new_version.whatsapp.activities.WhatsappPvVer2;

public final class PvChatActions implements ItemCallbacks, ChatCallbacks {
    public final WhatsappPvVer2 activity;

    public PvChatActions(WhatsappPvVer2 activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        // Marks the tapped message as the reply target. PvMenuClickListener and
        // PvSendClickListener copy isLoading and timestamp into the next message, and
        // PvMenuClickListener variant 3 clears them.
        activity.binding.replyText.setText(activity.messages.get(position).text);
        activity.binding.replyLayout.setVisibility(View.VISIBLE);
        activity.isLoading = true;
        activity.timestamp = activity.messages.get(position).messageId;
        activity.binding.messageBox.setBackgroundResource(R.drawable.whatsapp_input_text_reply_round_bg);
    }

    @Override
    public void onItemLongClick(final int position) {
        // Codes 3, 6 and 7 select the private-chat behaviour of the radio, delete and update
        // listeners, where the group screen uses 2, 4 and 5.
        Dialog dialog2 = new Dialog(activity);
        dialog2.setContentView(R.layout.telegram_pv_optionmenu);
        Button update = dialog2.findViewById(R.id.editbutton);
        final EditText textView = dialog2.findViewById(R.id.edittx);
        RadioGroup radioGroup = dialog2.findViewById(R.id.readStatus);
        radioGroup.setOnCheckedChangeListener(new RadioCheckListener(position, 3, PvChatActions.this));
        Button delete = dialog2.findViewById(R.id.removetxbtn);
        delete.setOnClickListener(new ChatItemClickListener(PvChatActions.this, position, dialog2, 6));
        update.setOnClickListener(new ChatItemClickListener(PvChatActions.this, textView, position, 7));
        textView.setText(activity.messages.get(position).text);
        EditText editText = dialog2.findViewById(R.id.timeclocktx);
        CheckBox checkBox = dialog2.findViewById(R.id.timeclockCh);
        checkBox.setVisibility(View.INVISIBLE);
        editText.setVisibility(View.VISIBLE);
        editText.addTextChangedListener(new ChatTextWatcher(position, 3, PvChatActions.this));
        dialog2.show();
    }

    @Override
    public void showTyping() {
    }

    @Override
    public void hideTyping() {
        // Puts back the status line saved by notifyChanged. Called before any notifyChanged, it
        // sets whatever text already holds.
        activity.binding.statusText.setText(activity.text);
    }

    @Override
    public void scrollToEnd() {
        // Clears the adapter's messages and redraws, and both branches do the same.
        ChatAdapter adapter = activity.adapter;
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
        // Saves the status line before replacing it with the "is typing" string, so hideTyping can
        // restore it.
        activity.text = activity.binding.statusText.getText().toString();
        activity.binding.statusText.setText(R.string.istyping);
    }

    @Override
    public void onMessageAdded(ChatMessage message) {
        // Plays the incoming sound, whose player releases itself on completion, then appends the
        // message and scrolls to the end.
        MediaPlayer mPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.wh_incoming_message);
        mPlayer.setOnCompletionListener(MediaPlayer::release);
        mPlayer.start();
        activity.messages.size();
        activity.adapter.addMessage(message);
        RecyclerView messageList = activity.binding.messageList;
        ViewInflater.scrollToBottom(activity.messages, 1, messageList);
    }
}
