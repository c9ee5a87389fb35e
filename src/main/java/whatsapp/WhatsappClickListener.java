package whatsapp;

import android.view.View;

import app.callbacks.ItemCallbacks;
import app.chat.adapter.ChatAdapter;

/**
 * Click handler of the WhatsApp rows, as app.chat.adapter.ClickListener is of the Telegram-style
 * ones: the row's position goes to the adapter's cache, which opens its edit/delete dialog. The
 * action (0 a bubble, 1 a notice) does not change that.
 */
public final class WhatsappClickListener implements View.OnClickListener {
    public final ChatAdapter owner;
    public final WhatsappMessageHolder holder;
    public final int action;

    public WhatsappClickListener(ChatAdapter owner, WhatsappMessageHolder holder, int action) {
        this.owner = owner;
        this.holder = holder;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        ((ItemCallbacks) owner.cache).onItemLongClick(holder.getAbsolutePosition());
    }
}
