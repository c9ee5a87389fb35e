/*
 * Holds the views of one link row for a RecyclerView; the constructor only stores the row view, so
 * every field is null until assigned. DelayedLinkFit pairs primaryText with firstLinks and
 * secondLinks, and secondaryText with thirdLinks and fourthLinks.
 */
package app.chat.model;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.recycler.BaseViewHolder;

public final class LinkItemHolder extends BaseViewHolder {

    public TextView primaryText;
    public TextView secondaryText;
    public TextView tertiaryText;
    public ImageView iconOne;
    public ImageView iconTwo;
    public ImageView iconThree;
    public ImageView iconFour;
    public LinearLayout firstLinks;
    public LinearLayout secondLinks;
    public LinearLayout thirdLinks;
    public LinearLayout fourthLinks;
    public TextView titleText;
    public RelativeLayout firstRow;
    public RelativeLayout secondRow;
    public TextView detailText;
    public TextView subtitleText;
    public TextView secondDetailText;


    public LinkItemHolder(View itemView) {
        super(itemView);
    }
}
