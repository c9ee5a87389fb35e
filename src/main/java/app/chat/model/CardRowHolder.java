/*
 * Holds the label, icon and card views of one list row; the constructor only passes the row view
 * to BaseViewHolder, so all three fields start null until assigned.
 */
package app.chat.model;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.recycler.BaseViewHolder;

public final class CardRowHolder extends BaseViewHolder {
 public TextView label;

 public ImageView icon;

 public CardView card;

    public CardRowHolder(View itemView) {
        super(itemView);
    }
}
