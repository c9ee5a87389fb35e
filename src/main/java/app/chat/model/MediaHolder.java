/*
 * A view holder for one row of the Telegram group chat. The constructor only passes itemView to
 * BaseViewHolder, so every field starts as null until MessageAdapter assigns it.
 */
package app.chat.model;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.recycler.BaseViewHolder;

/**
 * Row views of the Telegram group chat (telegramgp_chatbox); MessageAdapter assigns them all.
 */
public final class MediaHolder extends BaseViewHolder {
    /**
     * The fields are not final and are not set here. Reading one before the adapter has filled the
     * holder gives null.
     */
    public ImageView iconView;
    public TextView nameView;
    public TextView bodyView;
    public TextView captionView;
    public ImageView tickView;
    public ImageView checkView;
    public RelativeLayout footerLayout;
    public RelativeLayout checkLayout;
    public RelativeLayout replyLayout;
    public LinearLayout mediaLayout;
    public LinearLayout bubbleLayout;
    public LinearLayout oneLineLayout;
    public LinearLayout multiLineLayout;
    public TextView timeView;
    public TextView senderView;
    public TextView dateView;
    public TextView senderView2;
    public TextView footerView;
    public ImageView tickLeftView;
    public ImageView tickRightView;

    public MediaHolder(View itemView) {
        super(itemView);
    }
}
