/*
 * View holder for a message row. The constructor only passes the row view on, so every field stays
 * null until its creator assigns it. MessageClickRunnable reads timeView and messageView from it.
 */
package app.chat.model;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.recycler.BaseViewHolder;

// Holder for the views of a message row
public final class MessageHolder extends BaseViewHolder {

    public TextView timeView;
    public TextView messageView;
    public ImageView leftIcon;
    public TextView senderView;
    public RelativeLayout bubbleRight;
    public RelativeLayout bubbleLeft;
    public RelativeLayout mediaLayout;
    public RelativeLayout quoteLayout;
    public RelativeLayout checkLayout;
    public RelativeLayout footerLayout;
    public RelativeLayout replyLayout;
    public ImageView rightIcon;

    public MessageHolder(View container) {
        super(container);
    }
}
