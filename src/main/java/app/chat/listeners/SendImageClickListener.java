package app.chat.listeners;

import android.graphics.Bitmap;
import android.view.View;

import app.chat.callbacks.ChatCallbacks;
import app.chat.message.MessageItem;
import app.chat.model.MessageAdapter;
import app.view.ViewInflater;
import app.util.AppUtils;

import pellemex.future.ir.zoodg.old_version.messengers.activities.whatsappPv_gen;

/**
 * Adds an image message to the WhatsApp-style chat; `activity.owner` must be a
 * WhatsappSendClickListener or the casts throw.
 */
public final class SendImageClickListener implements View.OnClickListener {
    public final int type;
    public final ChatCallbacks activity;
    public final Bitmap bitmap;

    public SendImageClickListener(ChatCallbacks chatCallbacks, Bitmap bitmap, int type) {
        this.type = type;
        this.activity = chatCallbacks;
        this.bitmap = bitmap;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Bitmap bitmap = this.bitmap;
        ChatCallbacks chatCallbacks = this.activity;
        switch (type) {
            case 0:
                // When phoneTimeKey is "phoneTime", the time is the current clock in Persian
                // digits; any other value is itself used as the time text.
                MessageItem messageItem = new MessageItem(true, ((WhatsappSendClickListener) chatCallbacks.activity).activity.emojiInput.getText(), MessageItem.version, MessageItem.phoneTimeKey.equals("phoneTime") ? AppUtils.toPersianDigits(((WhatsappSendClickListener) chatCallbacks.activity).activity.formatCurrentTime(), true) : MessageItem.phoneTimeKey);
                // The chosen bitmap is attached after construction, as the constructor takes no
                // image.
                messageItem.avatar = bitmap;
                // Clearing gives the box a new text, so the picture keeps its caption and later
                // typing stays out of it.
                ((WhatsappSendClickListener) chatCallbacks.activity).activity.emojiInput.setText("");
                MessageAdapter messageAdapter = ((WhatsappSendClickListener) chatCallbacks.activity).activity.listAdapter;
                ((WhatsappSendClickListener) chatCallbacks.activity).activity.itemList.size();
                // The item is added straight to the adapter's list, so notifyDataSetChanged is
                // what makes it appear.
                messageAdapter.items.add(messageItem);
                messageAdapter.notifyDataSetChanged();
                whatsappPv_gen whatsapppv_gen = ((WhatsappSendClickListener) chatCallbacks.activity).activity;
                // Scrolls after the add, so the new last row exists to scroll to.
                ViewInflater.scrollToEnd(whatsapppv_gen.itemList, 1, whatsapppv_gen.messageList);
                return;
            default:
                // Same as case 0, except the first constructor argument is false.
                MessageItem messageItem2 = new MessageItem(false, ((WhatsappSendClickListener) chatCallbacks.activity).activity.emojiInput.getText(), MessageItem.version, MessageItem.phoneTimeKey.equals("phoneTime") ? AppUtils.toPersianDigits(((WhatsappSendClickListener) chatCallbacks.activity).activity.formatCurrentTime(), true) : MessageItem.phoneTimeKey);
                messageItem2.avatar = bitmap;
                ((WhatsappSendClickListener) chatCallbacks.activity).activity.emojiInput.setText("");
                MessageAdapter messageAdapter2 = ((WhatsappSendClickListener) chatCallbacks.activity).activity.listAdapter;
                ((WhatsappSendClickListener) chatCallbacks.activity).activity.itemList.size();
                messageAdapter2.items.add(messageItem2);
                messageAdapter2.notifyDataSetChanged();
                whatsappPv_gen whatsapppv_gen2 = ((WhatsappSendClickListener) chatCallbacks.activity).activity;
                ViewInflater.scrollToEnd(whatsapppv_gen2.itemList, 1, whatsapppv_gen2.messageList);
                return;
        }
    }
}
