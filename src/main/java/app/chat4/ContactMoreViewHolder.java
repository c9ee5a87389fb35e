/*
 * Holds the name, preview text, profile picture and more icon of a contact row built for
 * ChatListAdapter. The item view comes from the root returned by the adapter's getBinding(). The
 * child views are read from the binding argument and cast to their widget types, so the holder
 * matches its row only when both are the same inflated binding.
 */
package app.chat4;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import app.recycler.BaseViewHolder;

import app.chat.ChatListAdapter;
import app.chat2.ContactItemBinding;

import app.checks.ChecksKt;

public final class ContactMoreViewHolder extends BaseViewHolder {
    public final ImageView moreIcon;
    public final TextView nameText;
    public final TextView previewText;
    public final ShapeableImageView profileImage;

    public ContactMoreViewHolder(ChatListAdapter chatListAdapter, ContactItemBinding contactItemBinding) {
        super((ConstraintLayout) chatListAdapter.getBinding().root);
        // Each child is cast to the widget type the holder needs. A layout that used a different
        // widget there would throw ClassCastException at this point.
        TextView textView = (TextView) contactItemBinding.nameView;
        ChecksKt.checkExpression("binding.fragmentChatsChatNameTx", textView);
        this.nameText = textView;
        TextView textView2 = (TextView) contactItemBinding.subtitleView;
        ChecksKt.checkExpression("binding.fragmentChatsLastMessagePreviewTx", textView2);
        this.previewText = textView2;
        ShapeableImageView shapeableImageView = (ShapeableImageView) contactItemBinding.avatarView;
        ChecksKt.checkExpression("binding.fragmentChatsProfileImg", shapeableImageView);
        this.profileImage = shapeableImageView;
        ImageView imageView = (ImageView) contactItemBinding.statusView;
        ChecksKt.checkExpression("binding.imgMore", imageView);
        this.moreIcon = imageView;
    }
}
