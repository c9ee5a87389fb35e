/*
 * Checked-change listener that ties a switch to one message's sender field. Checking it shows the
 * EditText, fills it with the stored sender and sets isSent to true. Unchecking hides the field
 * and sets isSent to false. In both cases the adapter's removeItem is then called with the stored
 * position.
 */
package app.chat.listeners;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import java.util.ArrayList;

import app.chat.message.MessageItem;
import app.chat.model.SimpleTextAdapter;
import pellemex.future.ir.zoodg.old_version.messengers.activities.iphone_msg1;

public final class VisibilityToggleListener implements CompoundButton.OnCheckedChangeListener{
    public final EditText input;
    public final ArrayList messages;
    public final int position;
    public final SimpleTextAdapter chat;

    public VisibilityToggleListener(
            EditText input,
            ArrayList messages,
            int position,
            SimpleTextAdapter chat
    ){
        this.input = input;
        this.messages = messages;
        this.position = position;
        this.chat = chat;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        int none = iphone_msg1.NO_REQUEST;
        EditText input = this.input;
        ArrayList messages = this.messages;
        int position = this.position;

        if(b) {
            input.setVisibility(View.VISIBLE);
            input.setText(((MessageItem) messages.get(position)).sender);
            ((MessageItem) messages.get(position)).isSent = true;
        } else {
            // GONE, unlike INVISIBLE, also frees the layout space the field used.
            input.setVisibility(View.GONE);
            ((MessageItem) messages.get(position)).isSent = false;
        }

        chat.removeItem(position);
    }
}
