/*
 * Dialog button handler: mode 0 writes the typed text into holder as a TextView. Any other mode
 * treats holder as a PopupMenuItemListener, appends the text as a MessageItem to its parent's
 * instagramDirect screen, and then calls ViewInflater.addAndScroll on that screen's messages and
 * list.
 */
package app.listeners;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;

import app.view.ViewInflater;
import app.chat.listeners.PopupMenuItemListener;
import app.chat.message.MessageItem;
import app.chat.model.ItemListAdapter;

import pellemex.future.ir.zoodg.old_version.messengers.activities.instagramDirect;

public final class TextEditDialogListener implements DialogInterface.OnClickListener {
    public final Object holder;
    public final int mode;
    public final EditText input;

    public TextEditDialogListener(Object textView, EditText input, int mode) {
        this.mode = mode;
        this.holder = textView;
        this.input = input;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0: {
                ((TextView)holder).setText(input.getText().toString());
                break;
            }
            default: {
                final PopupMenuItemListener listener = (PopupMenuItemListener) holder;
                final ItemListAdapter adapter = listener.parent.activity.messageAdapter;
                // The item goes in at index messages.size(), the end of the list, and addAndScroll
                // runs only after this adapter insert.
                adapter.addItem(new MessageItem(input.getText().toString(), 1, false), listener.parent.activity.messages.size());
                final instagramDirect act = listener.parent.activity;
                ViewInflater.addAndScroll(act.messages, 1, act.messageList);
                break;
            }
        }
    }
}
