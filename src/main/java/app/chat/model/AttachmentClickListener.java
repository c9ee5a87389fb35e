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
        MessageAdapter messageAdapter = activity.messageAdapter;
        SpannableStringBuilder text = (SpannableStringBuilder) activity.messageInput.getText();
        int status = MessageItem.currentStatus;
        // The "phoneTime" setting means the activity's current time. Any other value is used
        // verbatim as the time text.
        String time = MessageItem.timeSetting.equals("phoneTime") ? activity.currentTime() : MessageItem.timeSetting;
        Drawable icon = drawableItem.drawable;
        StyledText message = new StyledText();
        message.isRead = false;
        message.text = text;
        message.icon = icon;
        message.status = status;
        message.time = time;
        message.hasIcon = true;
        message.title = drawableItem.title;
        message.subtitle = drawableItem.subtitle;
        // Read before the add, so when messages is the list behind messageAdapter, the range
        // covers the old last row and the new one.
        int size = activity.messages.size();
        messageAdapter.items.add(message);
        messageAdapter.notifyItemRangeChanged(size - 1, 2);
        activity.messageInput.setText("");
        // scrolls the message list to the last message
        activity.messageList.h0(activity.messages.size() - 1);
        // Dismissed last, after the list and input have been updated.
        dialog.dismiss();
    }
}
