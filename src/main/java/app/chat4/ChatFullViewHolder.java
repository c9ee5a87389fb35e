/*
 * Keeps the seven child views of a full chat row, taken from its generated binding, so an adapter
 * can fill them without looking them up again. The constructor gives the binding's root to the
 * base holder. It then reads each view in turn, passes it to ChecksKt.checkExpression with a
 * label, and stores it in a final field.
 */
package app.chat4;

import android.widget.ImageView;
import android.widget.TextView;


import com.google.android.material.imageview.ShapeableImageView;

import app.recycler.BaseViewHolder;

import app.chat2.ChatFullBinding;

import app.checks.ChecksKt;

/**
 * Holds the views of the full chat row.
 */
public final class ChatFullViewHolder extends BaseViewHolder {
    public final ImageView muteIcon;
    public final TextView indexProfileText;
    public final TextView lastMessage;
    public final TextView chatName;
    public final ShapeableImageView profileImage;
    public final TextView timeText;
    public final TextView notificationText;

    /**
     * The binding must come from the full chat row layout. Each field is assigned once here and
     * cannot change afterwards.
     */
    public ChatFullViewHolder(ChatFullBinding binding) {
        super(binding.root);
        // The root is checked only after super has received it, because a Java constructor must
        // call super before any other statement.
        ChecksKt.checkExpression("binding.root", binding.root);
        ShapeableImageView shapeableImageView = binding.profileView;
        ChecksKt.checkExpression("binding.fragmentChatsProfileImg", shapeableImageView);
        this.profileImage = shapeableImageView;
        TextView textView = binding.chatNameView;
        ChecksKt.checkExpression("binding.fragmentChatsChatNameTx", textView);
        this.chatName = textView;
        TextView textView2 = binding.lastMessageView;
        ChecksKt.checkExpression("binding.fragmentChatsLastMessagePreviewTx", textView2);
        this.lastMessage = textView2;
        TextView textView3 = binding.timeView;
        ChecksKt.checkExpression("binding.fragmentChatsTimeTx", textView3);
        this.timeText = textView3;
        TextView textView4 = binding.notificationView;
        ChecksKt.checkExpression("binding.fragmentChatsNewMessageNotificationTx", textView4);
        this.notificationText = textView4;
        ImageView imageView = binding.muteView;
        ChecksKt.checkExpression("binding.fragmentChatsMuteImg", imageView);
        this.muteIcon = imageView;
        TextView textView5 = binding.indexProfileView;
        ChecksKt.checkExpression("binding.rubikaChatIndexProfileTx", textView5);
        this.indexProfileText = textView5;
    }
}
