/*
 * Holds a chat row with two public whatsappChView2 slots that the creator fills; the constructor
 * only passes the row view up.
 */
package app.chat.model;

import android.view.View;

import app.recycler.BaseViewHolder;

import pellemex.future.ir.zoodg.old_version.messengers.activities.whatsappChView2;

public final class ChatViewHolder extends BaseViewHolder {
    public whatsappChView2 primaryView;
    public whatsappChView2 secondaryView;

    public ChatViewHolder(View view) {
        super(view);
    }
}
