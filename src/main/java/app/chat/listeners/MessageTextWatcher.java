/*
 * Text watcher that, on each change, writes the new text into the sender field of the MessageItem
 * at a fixed position and into the static MessageItem.phoneTimeKey. It then calls removeItem on
 * the adapter with that position. The before and after hooks do nothing.
 */
package app.chat.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.ArrayList;

import app.chat.message.MessageItem;
import app.chat.model.SimpleTextAdapter;

public final class MessageTextWatcher implements TextWatcher{
    public final ArrayList messages;
    public final int position;
    public final SimpleTextAdapter chat;

    public MessageTextWatcher(
            int position,
            ArrayList messages,
            SimpleTextAdapter chat
    ){
        this.messages = messages;
        this.position = position;
        this.chat = chat;
    }

    @Override
    public final void afterTextChanged(Editable s) {}

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // phoneTimeKey is static, so this edit changes the value used by every later message built
        // from it, not only this row.
        MessageItem.phoneTimeKey = s.toString();
        ((MessageItem) messages.get(position)).sender = s.toString();
        chat.removeItem(position);
    }
}
