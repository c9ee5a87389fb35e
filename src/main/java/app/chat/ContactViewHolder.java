/*
 * Holds a contact row's avatar image and label text for a recycler adapter; the constructor only
 * passes the view to BaseViewHolder and leaves both fields null.
 */
package app.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.recycler.BaseViewHolder;

public final class ContactViewHolder extends BaseViewHolder {
    public ImageView avatar;
    public TextView label;

    public ContactViewHolder(final View view) {
        super(view);
    }
}
