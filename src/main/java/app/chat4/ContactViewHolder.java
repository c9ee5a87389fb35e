/*
 * Holds the name, status line, profile picture and more icon of one ChatsAdapter contact row. The
 * item view is taken from the adapter's binding field, which onCreateViewHolder sets just before
 * this constructor runs. The four child views come from the binding argument; each is cast to its
 * widget type, checked and kept in a final field.
 */
package app.chat4;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import app.recycler.BaseViewHolder;

import app.chat2.ContactItemBinding;

import app.checks.ChecksKt;

public final class ContactViewHolder extends BaseViewHolder {
    public final ImageView moreIcon;
    public final TextView chatName;
    public final TextView lastMessage;
    public final ShapeableImageView profileImage;

    /**
     * ChatsAdapter's onBindViewHolder fills these views and attaches the popup listener to
     * moreIcon and the row listener to itemView.
     */
    public ContactViewHolder(ChatsAdapter chatsAdapter, ContactItemBinding contactItemBinding) {
        super((ConstraintLayout) chatsAdapter.binding.root);
        ChecksKt.checkNotNull(chatsAdapter.binding);
        TextView textView = (TextView) contactItemBinding.nameView;
        ChecksKt.checkExpression("binding.fragmentChatsChatNameTx", textView);
        this.chatName = textView;
        TextView textView2 = (TextView) contactItemBinding.subtitleView;
        ChecksKt.checkExpression("binding.fragmentChatsLastMessagePreviewTx", textView2);
        this.lastMessage = textView2;
        ShapeableImageView shapeableImageView = (ShapeableImageView) contactItemBinding.avatarView;
        ChecksKt.checkExpression("binding.fragmentChatsProfileImg", shapeableImageView);
        this.profileImage = shapeableImageView;
        ImageView imageView = (ImageView) contactItemBinding.statusView;
        ChecksKt.checkExpression("binding.imgMore", imageView);
        this.moreIcon = imageView;
    }
}
