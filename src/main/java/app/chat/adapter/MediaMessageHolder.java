/*
 * View holder for media message rows that looks up its child views by id according to the view
 * type. Type 4 only hides the row. Types 33 and 5 bind only the date text. Every other type binds
 * the full message layout, and type 3 also binds an icon image and label. Any field not looked up
 * for a type stays null, so binding code must check the type before using it.
 */
package app.chat.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.recycler.BaseViewHolder;

import pellemex.future.ir.zoodg.R;

import pellemex.future.ir.zoodg.new_version.rubika.custom_views.TelegramMeasurableText;
import pellemex.future.ir.zoodg.new_version.rubika.custom_views.TelegramView;

public final class MediaMessageHolder extends BaseViewHolder {

    public TelegramView telegramView;
    public ImageView mediaImage;
    public RelativeLayout mediaContainer;
    public TelegramMeasurableText secondaryText;
    public TelegramMeasurableText subText, messageText, captionText;
    public RelativeLayout replyContainer;
    public ImageView avatarImage;
    public RelativeLayout forwardContainer;

    public TextView timeText;
    public TextView titleText;
    public ImageView iconImage;
    public TextView iconLabel;

    public MediaMessageHolder(View itemView, int viewType) {
        super(itemView);

        // A hidden row keeps every view field null.
        if (viewType == 4) {
            itemView.setVisibility(View.GONE);
        } else if (viewType == 33 || viewType == 5) {
            titleText = itemView.findViewById(R.id.item_date_text);
        } else {
            telegramView = itemView.findViewById(R.id.item_telegram_view);
            messageText = itemView.findViewById(R.id.item_caption_text);
            timeText = itemView.findViewById(R.id.time);
            captionText = itemView.findViewById(R.id.item_text);
            mediaImage = itemView.findViewById(R.id.item_media_image);

            // Only type 3 has the icon views, so iconImage and iconLabel are null for every other
            // full layout.
            if (viewType == 3) {
                iconImage = itemView.findViewById(R.id.item_icon_image);
                iconLabel = itemView.findViewById(R.id.item_icon_label);
            }

            mediaContainer = itemView.findViewById(R.id.item_media_relative);
            secondaryText = itemView.findViewById(R.id.item_message_text);
            subText = itemView.findViewById(R.id.item_sub_text);
            // forwardContainer is read from the reply_linear id, while replyContainer comes from
            // item_reply_container.
            forwardContainer = itemView.findViewById(R.id.reply_linear);
            replyContainer = itemView.findViewById(R.id.item_reply_container);
            avatarImage = itemView.findViewById(R.id.item_avatar_image);

            // These views are used with no null check, so every layout that reaches this branch
            // must contain both ids.
            secondaryText.setTextSize(14);
            subText.setTextSize(14);
            secondaryText.setTextColor(Color.parseColor("#667781"));
        }
    }
}
