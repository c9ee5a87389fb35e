package app.chat.adapter;

import android.view.View;

import app.callbacks.ItemCallbacks;

/**
 * Click handler for media rows. It reports the holder's position to the owner's cache, which must
 * be an ItemCallbacks, to open the row's edit/delete dialog.
 */
public final class ClickListener implements View.OnClickListener {

    public final int action;

    public final ChatAdapter owner;
    public final MediaMessageHolder holder;

    public ClickListener(ChatAdapter owner,
                         MediaMessageHolder holder,
                         int action) {
        this.action = action;
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                // The position is read at click time, so it follows rows that moved after binding.
                // All actions behave the same.
                ItemCallbacks callback = (ItemCallbacks) owner.cache;
                callback.onItemLongClick(holder.getAbsolutePosition());
                break;

            default:
                callback = (ItemCallbacks) owner.cache;
                callback.onItemLongClick(holder.getAbsolutePosition());
                break;
        }
    }
}
