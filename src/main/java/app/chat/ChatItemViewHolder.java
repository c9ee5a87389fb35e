/*
 * Holds the views of one chat-selection row; the fields start null and ChatListAdapter fills them
 * by id after inflating the mode 0 layout.
 */
package app.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.recycler.BaseViewHolder;

public final class ChatItemViewHolder extends BaseViewHolder {
    public TextView premiumBadge;
    public ImageView iconView;
    public TextView titleView;
    public TextView whatsappBadge;

    public ChatItemViewHolder(View view) {
        super(view);
    }
}
