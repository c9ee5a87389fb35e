/*
 * View holder for text message rows that looks up its child views by id according to the view
 * type. Type 4 binds the system text and hides the row. Type 33 binds only the date text. Every
 * other type binds the full message layout and sets the message text size and color. Fields not
 * looked up for a type stay null.
 */
package app.chat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import app.recycler.BaseViewHolder;

import pellemex.future.ir.zoodg.R;

import pellemex.future.ir.zoodg.new_version.rubika.custom_views.TelegramMeasurableText;
import pellemex.future.ir.zoodg.new_version.rubika.custom_views.TelegramView;

public final class TextMessageHolder extends BaseViewHolder {

    public TelegramView telegramView;
    public ImageView mediaImage;
    public RelativeLayout mediaContainer;
    public TelegramMeasurableText messageText;
    public TelegramMeasurableText captionText;
    public TelegramMeasurableText subText;
    public RelativeLayout replyContainer;
    public ImageView avatarImage;
    public TextView timeText;
    public TextView dateText, systemText;

    public TextMessageHolder(View itemView, int viewType) {
        super(itemView);

        // The system text view is looked up even though the row is then hidden.
        if (viewType == 4) {
            systemText = itemView.findViewById(R.id.whatsapp_item_encryption_tx);
            itemView.setVisibility(View.GONE);
        } else if (viewType == 33) {
            dateText = itemView.findViewById(R.id.item_date_text);
        } else {
            telegramView = itemView.findViewById(R.id.item_telegram_view);
            captionText = itemView.findViewById(R.id.item_caption_text);
            timeText = itemView.findViewById(R.id.time);
            mediaImage = itemView.findViewById(R.id.item_media_image);
            mediaContainer = itemView.findViewById(R.id.item_media_relative);
            messageText = itemView.findViewById(R.id.item_message_text);
            subText = itemView.findViewById(R.id.item_sub_text);
            // This view is looked up only into a local variable and is not kept on the holder.
            RelativeLayout reply_linear = itemView.findViewById(R.id.reply_linear);
            replyContainer = itemView.findViewById(R.id.item_reply_container);
            avatarImage = itemView.findViewById(R.id.item_avatar_image);

            // messageText and subText are used with no null check, so every full-layout type must
            // contain both ids.
            messageText.setTextSize(14);
            subText.setTextSize(14);
            // The color comes from a resource id and is resolved through ContextCompat against the
            // text view's own context.
            messageText.setTextColor(ContextCompat.getColor(messageText.getContext(), 2131100492));
        }
    }
}
