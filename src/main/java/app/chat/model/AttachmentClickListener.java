package app.chat.model;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.view.View;

import app.chat.message.DrawableItem;
import app.chat.message.MessageItem;
import app.chat.message.StyledText;
import pellemex.future.ir.zoodg.old_version.messengers.activities.TelegramGroupGn;

/**
 * Sends the attachment at index as a new unread-flagged message carrying its icon, title and
 * subtitle. It then clears the input, scrolls and closes the dialog.
 */
public final class AttachmentClickListener implements View.OnClickListener {
public final MessageAdapter parent;
public final int index;
public AttachmentClickListener(MessageAdapter parent,int index){
    this.parent=parent;
    this.index=index;
}
    @Override
    public void onClick(View v) {
        androidx.fragment.app.d_2 host = (androidx.fragment.app.d_2) parent.host;
        DrawableItem drawableItem = (DrawableItem) parent.items.get(index);
        TelegramGroupGn activity = (TelegramGroupGn) host.b;
        Dialog dialog = (Dialog) host.c;
        MessageAdapter messageAdapter = activity.adapter;
        SpannableStringBuilder text = (SpannableStringBuilder) activity.messageInput.getText();
        int status = MessageItem.version;
        // The "phoneTime" setting means the activity's current time. Any other value is used
        // verbatim as the time text.
        String time = MessageItem.phoneTimeKey.equals("phoneTime") ? activity.formatTime() : MessageItem.phoneTimeKey;
        Drawable icon = drawableItem.icon;
        // A member's row: not from me (underline), its name (link) in the member's colour (offset).
        StyledText message = new StyledText();
        message.underline = false;
        message.spannable = text;
        message.icon = icon;
        message.start = status;
        message.url = time;
        message.bold = true;
        message.link = drawableItem.title;
        message.offset = drawableItem.resId;
        // Read before the add, so when messages is the list behind messageAdapter, it is the
        // position of the new row and size - 1 the previous last row.
        int size = activity.items.size();
        messageAdapter.items.add(message);
        messageAdapter.notifyItemInserted(size);
        if (size > 0) {
            messageAdapter.notifyItemChanged(size - 1);
        }
        activity.messageInput.setText("");
        // scrolls the message list to the last message
        activity.messageList.scrollToPosition(activity.items.size() - 1);
        // Dismissed last, after the list and input have been updated.
        dialog.dismiss();
    }
}
