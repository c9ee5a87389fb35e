/*
 * Caches, when a row view is created, the child views that chat row's layout carries, so that
 * binding code can fill them without new lookups. The constructor's viewType picks one of three
 * layouts: 4 fills only tickText, 33 and 5 fill only dateText, and any other value fills the
 * twelve bubble fields. Binding code must therefore check the row's type before it touches a
 * field.
 */
package whatsapp;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.recycler.BaseViewHolder;

import pellemex.future.ir.zoodg.R;
import pellemex.future.ir.zoodg.new_version.whatsapp.custom_views.MeasurableText;
import pellemex.future.ir.zoodg.new_version.whatsapp.custom_views.WhatsappView;

/**
 * Row holder of app.chat.adapter.ChatAdapter's WhatsApp variant. viewType 4 is the secure-chat
 * notice, 33 and 5 a date or notice row, every other type a bubble; views that a row lacks stay
 * null.
 */
public final class WhatsappMessageHolder extends BaseViewHolder {
    public WhatsappView whatsappView;
    public CardView replyBackground;
    public LinearLayout bubbleView;
    /**
     * subText and replyText are read from the reply box's sender-name and text ids; messageText is
     * the bubble's own text.
     */
    public MeasurableText subText, replyText, messageText;
    public View mediaContainer;
    public ImageView mediaImage;
    public LinearLayout replyContainer;
    public TextView timeText, captionText;
    public ImageView statusIcon;
    /**
     * tickText holds the encryption notice's text view, and dateText the time text view of date
     * and notice rows.
     */
    public TextView tickText, dateText;

    public WhatsappMessageHolder(View itemView, int viewType) {
        super(itemView);
        if (viewType == 4) {
            tickText = itemView.findViewById(R.id.whatsapp_item_encryption_tx);
        } else if (viewType == 33 || viewType == 5) {
            dateText = itemView.findViewById(R.id.whatsapp_item_time_tx);
        } else {
            whatsappView = itemView.findViewById(R.id.whatsapp_view);
            replyBackground = itemView.findViewById(R.id.whatsapp_view_reply_box);
            bubbleView = itemView.findViewById(R.id.whatsapp_view_reply_box_rel);
            subText = itemView.findViewById(R.id.whatsapp_view_reply_box_sender_name);
            replyText = itemView.findViewById(R.id.whatsapp_view_reply_box_text);
            mediaContainer = itemView.findViewById(R.id.imgbg);
            mediaImage = itemView.findViewById(R.id.whatsapp_view_message_image);
            messageText = itemView.findViewById(R.id.whatsapp_view_text);
            // replyContainer is bound to the time-and-tick panel id, not to a reply view.
            replyContainer = itemView.findViewById(R.id.whatsapp_view_time_tick_panel);
            timeText = itemView.findViewById(R.id.time);
            statusIcon = itemView.findViewById(R.id.whatsapp_view_tick);
            // captionText comes from the textname id, which sits beside the time and tick views in
            // the bubble layout.
            captionText = itemView.findViewById(R.id.textname);
        }
    }
}
