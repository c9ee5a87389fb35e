/*
 * Copies an EditText's text into the message at a fixed index of the whatsappPv_gen item list,
 * reaching the activity through the picker's field, then asks listAdapter to refresh that one
 * position.
 */
package app.chat.listeners;

import android.view.View;
import android.widget.EditText;

import app.chat.message.MessageItem;

public final class ItemTextUpdater implements View.OnClickListener {
    public final WhatsappBackgroundPicker picker;
    public final int index;
    public final EditText editText;

    public ItemTextUpdater(int index, EditText editText, WhatsappBackgroundPicker chatBubbleClickListener) {
        this.picker = chatBubbleClickListener;
        this.index = index;
        this.editText = editText;
    }

    @Override
    public final void onClick(View view) {
        WhatsappBackgroundPicker chatBubbleClickListener = this.picker;
        ((MessageItem) chatBubbleClickListener.activity.itemList.get(this.index)).text = this.editText.getText();
        chatBubbleClickListener.activity.listAdapter.onItemUpdated(this.index);
    }
}
