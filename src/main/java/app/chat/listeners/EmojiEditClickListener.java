/*
 * Click listener that copies the text of a given EditText into the MessageItem at a fixed position
 * of the messages list, then calls SimpleTextAdapter.removeItem with that position. The text first
 * passes through a new EmojiEditText, so the stored value is that widget's Editable rather than
 * the original field's.
 */
package app.chat.listeners;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.vanniktech.emoji.EmojiEditText;

import java.util.ArrayList;
import java.util.Objects;

import app.chat.message.MessageItem;
import app.chat.model.SimpleTextAdapter;
import pellemex.future.ir.zoodg.old_version.messengers.activities.iphone_msg1;

public final class EmojiEditClickListener implements View.OnClickListener{
    public final EditText input;
    public final iphone_msg1 activity;
    public final ArrayList messages;
    public final SimpleTextAdapter chat;
    public final int position;

    public EmojiEditClickListener(
            iphone_msg1 activity,
            EditText input,
            ArrayList messages,
            int position,
            SimpleTextAdapter chat
    ){
        this.activity = activity;
        this.input = input;
        this.messages = messages;
        this.position = position;
        this.chat = chat;
    }

    @Override
    public final void onClick(View v) {
        int none = iphone_msg1.NO_REQUEST;
        activity.getClass();

        // This EmojiEditText is not added to any layout here; it only yields an Editable holding
        // the copied text.
        EmojiEditText input = new EmojiEditText(activity);
        input.setText(this.input.getText());
        MessageItem item = (MessageItem) messages.get(position);
        Editable text = input.getText();
        // Throws NullPointerException if the widget yields no Editable, before the item is
        // changed.
        Objects.requireNonNull(text);
        item.text = text;

        chat.removeItem(position);
    }
}
