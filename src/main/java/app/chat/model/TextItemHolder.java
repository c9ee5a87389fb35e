/*
 * Holds the views of one smsbox row, filled by TextItemAdapter.onCreateViewHolder; firstRow
 * carries items whose isRead is false and secondRow those whose isRead is true, and each bind
 * shows at most one of the two.
 */
package app.chat.model;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.recycler.BaseViewHolder;

public final class TextItemHolder extends BaseViewHolder {
    public RelativeLayout firstRow;
    public RelativeLayout secondRow;
    public ImageView fallbackIcon;
    public TextView detailText;
    public TextView primaryText;
    public TextView secondaryText;
    public RelativeLayout textBackground;
 public RelativeLayout tipLayout;
 public ImageView avatar;

 public TextView senderText;


public TextItemHolder(View itemView) {
        super(itemView);
    }
public TextView tipText;
}
