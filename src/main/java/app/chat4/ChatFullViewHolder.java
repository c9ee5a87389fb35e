package app.chat4;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import recycler.BaseViewHolder;

import app.chat2.RuntimeFactory;

import checks.ChecksKt;

/**
 * Holds the views of the full chat row, read from fields of runtimeFactory and cast to view types.
 */
public final class ChatFullViewHolder extends BaseViewHolder {
    public final ImageView muteIcon;
    public final TextView indexProfileText;
    public final TextView lastMessage;
    public final TextView chatName;
    public final ShapeableImageView profileImage;
    public final TextView timeText;
    public final TextView notificationText;

    public ChatFullViewHolder(RuntimeFactory runtimeFactory) {
        // The root is passed to super first. A factory field whose object has another type throws
        // ClassCastException at construction.
        super((ConstraintLayout) runtimeFactory.contextProvider);
        ChecksKt.checkExpression("binding.root", (ConstraintLayout) runtimeFactory.contextProvider);
        ShapeableImageView shapeableImageView = (ShapeableImageView) runtimeFactory.storeProvider;
        ChecksKt.checkExpression("binding.fragmentChatsProfileImg", shapeableImageView);
        this.profileImage = shapeableImageView;
        TextView textView = (TextView) runtimeFactory.configProvider;
        ChecksKt.checkExpression("binding.fragmentChatsChatNameTx", textView);
        this.chatName = textView;
        TextView textView2 = (TextView) runtimeFactory.uptimeProvider;
        ChecksKt.checkExpression("binding.fragmentChatsLastMessagePreviewTx", textView2);
        this.lastMessage = textView2;
        TextView textView3 = (TextView) runtimeFactory.schedulerProvider;
        ChecksKt.checkExpression("binding.fragmentChatsTimeTx", textView3);
        this.timeText = textView3;
        TextView textView4 = (TextView) runtimeFactory.executorProvider;
        ChecksKt.checkExpression("binding.fragmentChatsNewMessageNotificationTx", textView4);
        this.notificationText = textView4;
        ImageView imageView = (ImageView) runtimeFactory.converters;
        ChecksKt.checkExpression("binding.fragmentChatsMuteImg", imageView);
        this.muteIcon = imageView;
        // The last view read, the index profile text, is also present in the compact row.
        TextView textView5 = (TextView) runtimeFactory.eventStoreProvider;
        ChecksKt.checkExpression("binding.rubikaChatIndexProfileTx", textView5);
        this.indexProfileText = textView5;
    }
}
