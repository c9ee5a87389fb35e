/*
 * Holds the label and icon of a list row; both fields stay null until assigned after the holder is
 * built.
 */
package app.chat.model;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.recycler.BaseViewHolder;

public final class IconTextHolder extends BaseViewHolder {

      public TextView label;

  public ImageView icon;

    public IconTextHolder(View itemView) {
        super(itemView);
    }
}
