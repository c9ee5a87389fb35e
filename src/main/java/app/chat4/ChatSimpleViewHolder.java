/*
 * Keeps the five views of a simpler chat row: name, last message, notification text, index text
 * and profile picture. It has no time or mute views. Each view is read from the binding, passed to
 * ChecksKt.checkExpression with a label, and kept in a final field.
 */
package app.chat4;

import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;

import app.recycler.BaseViewHolder;

import app.binding.ChatSimpleBinding;

import app.checks.ChecksKt;

public final class ChatSimpleViewHolder extends BaseViewHolder {
    public final TextView indexProfileText;
    public final TextView chatName;
    public final TextView notificationText;
    public final ShapeableImageView profileImage;
    public final TextView lastMessage;

    /**
     * The binding's root becomes the item view, so the five child views must belong to that same
     * inflated layout.
     */
    public ChatSimpleViewHolder(ChatSimpleBinding chatSimpleBinding) {
        super(chatSimpleBinding.root);
        TextView textView = chatSimpleBinding.chatNameView;
        ChecksKt.checkExpression("binding.fragmentChatsChat1NameTx", textView);
        this.chatName = textView;
        TextView textView2 = chatSimpleBinding.lastMessageView;
        ChecksKt.checkExpression("binding.fragmentChatsLastMessage1PreviewTx", textView2);
        this.lastMessage = textView2;
        TextView textView3 = chatSimpleBinding.notificationView;
        ChecksKt.checkExpression("binding.fragmentChatsNewMessageNotification1Tx", textView3);
        this.notificationText = textView3;
        TextView textView4 = chatSimpleBinding.indexProfileView;
        ChecksKt.checkExpression("binding.rubikaChatIndexProfileTx", textView4);
        this.indexProfileText = textView4;
        ShapeableImageView shapeableImageView = chatSimpleBinding.profileView;
        ChecksKt.checkExpression("binding.fragmentChatsProfile1Img", shapeableImageView);
        this.profileImage = shapeableImageView;
    }
}
