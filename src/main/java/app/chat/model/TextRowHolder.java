/*
 * Holds the views of one iphone1 row, filled by SimpleTextAdapter.onCreateViewHolder; the right
 * layout, text and avatar show items whose isRead is true, and the left ones show all others.
 */
package app.chat.model;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.recycler.BaseViewHolder;

public final class TextRowHolder extends BaseViewHolder {
           public ImageView rightAvatar;

          public ImageView leftAvatar;

      public RelativeLayout leftLayout;

public RelativeLayout rightLayout;

public TextView leftText;

 public TextView rightText;
    public TextRowHolder(View itemView) {
        super(itemView);
    }
}
