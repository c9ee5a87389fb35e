/*
 * Passes chat list events and chat events on to the RubikaPv activity it was built with. A click
 * on an item sets up a reply to it. A long click opens an options dialog, and its controls are
 * handed to RadioCheckListener, ChatItemClickListener and ChatTextWatcher with the same position
 * and this instance. The chat-side callbacks swap the draft input between the saved draft and the
 * typing text, play a sound and append incoming messages, or empty the adapter.
 */
package app.chat.listeners2;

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
import app.list.tasks.ChatCallbacks;
import app.chat.message.ChatMessage;
import app.view.ViewInflater;

import pellemex.future.ir.zoodg.R;
import pellemex.future.ir.zoodg.new_version.rubika.activities.RubikaPv;

public final class PvDialogCallbacks implements ItemCallbacks, ChatCallbacks
{
    public final RubikaPv activity;

    public PvDialogCallbacks(RubikaPv activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(final int n) {
        final RubikaPv activity = this.activity;
        // The position indexes activity.messages, so it must be in range; that message's text
        // becomes the reply preview.
        activity.binding.replyText.setText(((ChatMessage) activity.messages.get(n)).text);
        activity.binding.replyLayout.setVisibility(View.VISIBLE);
        activity.isSending = true;
        // groupId keeps the replied-to messageId and isSending marks reply mode;
        // PvSendClickListener copies both into the next message as replyId and hasReply.
        activity.groupId = ((ChatMessage) activity.messages.get(n)).messageId;
        activity.binding.replyIcon.setBackgroundResource(R.drawable.whatsapp_input_text_reply_round_bg);
    }

    @Override
    public final void onItemLongClick(final int position) {
        final RubikaPv activity = this.activity;
        final Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.telegram_pv_optionmenu);
        final Button button = (Button) dialog.findViewById(R.id.editbutton);
        final EditText editText = (EditText) dialog.findViewById(R.id.edittx);
        ((RadioGroup) dialog.findViewById(R.id.readStatus)).setOnCheckedChangeListener(new RadioCheckListener(position, 1, this));
        ((Button) dialog.findViewById(R.id.removetxbtn)).setOnClickListener(new ChatItemClickListener(this, position, dialog, 2));
        // The edit button's listener receives the EditText and the remove button's listener
        // receives the dialog; both get the same position.
        button.setOnClickListener(new ChatItemClickListener(this, editText, position, 3));
        editText.setText(((ChatMessage) activity.messages.get(position)).text);
        final EditText editText2 = (EditText) dialog.findViewById(R.id.timeclocktx);
        ((CheckBox) dialog.findViewById(R.id.timeclockCh)).setVisibility(View.INVISIBLE);
        editText2.setVisibility(View.VISIBLE);
        editText2.addTextChangedListener(new ChatTextWatcher(position, 1, this));
        dialog.show();
    }

    @Override
    public final void hideTyping() {
        final RubikaPv activity = this.activity;
        activity.binding.draftInput.setText(activity.draftText);
    }

    @Override
    public final void notifyChanged() {
        final RubikaPv activity = this.activity;
        // The draft is saved before the input is overwritten with the typing text, and hideTyping
        // restores it. The two calls must alternate: two notifyChanged calls in a row save the
        // typing text as the draft.
        activity.draftText = activity.binding.draftInput.getText().toString();
        activity.binding.draftInput.setText(R.string.istyping);
    }

    @Override
    public final void onMessageAdded(final ChatMessage chatsMessage) {
        final RubikaPv activity = this.activity;
        final MediaPlayer player = MediaPlayer.create(activity.getApplicationContext(), R.raw.wh_incoming_message);
        // The player releases itself when playback completes, so no reference to it is kept here.
        player.setOnCompletionListener(MediaPlayer::release);
        player.start();
        final ChatAdapter adapter = activity.adapter;
        activity.messages.size();
        // The adapter gets the message first; ViewInflater.updateList then receives the activity's
        // list and the RecyclerView.
        adapter.addMessage(chatsMessage);
        final RecyclerView recyclerView = activity.binding.messageList;
        ViewInflater.updateList(activity.messages, 1, recyclerView);
    }

    @Override
    public final void scrollToEnd() {
        final ChatAdapter adapter = activity.adapter;
        // Whatever the adapter variant, messages are cleared and the list is refreshed.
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
    public final void showTyping() {}
}
