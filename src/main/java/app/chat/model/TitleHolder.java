package app.chat.model;

import android.view.View;
import android.widget.TextView;

import app.recycler.BaseViewHolder;

// Holder for a row with a single text view
public final class TitleHolder extends BaseViewHolder {

    // Text title
    public TextView titleView;

    /**
     * titleView stays null until the adapter assigns it after inflating the row.
     */
    public TitleHolder(View itemView) {
        super(itemView);
    }
}
