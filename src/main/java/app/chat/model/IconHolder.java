/*
 * Holds the single icon view of a list row; icon stays null until assigned after construction.
 */
package app.chat.model;

import android.view.View;
import android.widget.ImageView;

import app.recycler.BaseViewHolder;

public final class IconHolder extends BaseViewHolder {

    public ImageView icon;

    public IconHolder(View itemView) {
        super(itemView);
    }
}
