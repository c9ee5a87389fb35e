/*
 * Wraps one contact row, casting the binding's views to the types the adapter uses.
 */
package app.chat5;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import app.chat2.ContactItemBinding;
import app.recycler.BaseViewHolder;

/**
 * Contact row of ContactsListAdapter, with a more icon that opens the popup menu.
 */
public final class ChatContactHolder extends BaseViewHolder {
    public final ImageView moreIcon;
    public final TextView chatName;
    public final TextView lastMessage;
    public final ShapeableImageView profileImage;

    /**
     * Each cast must match the inflated layout, or construction throws ClassCastException.
     */
    public ChatContactHolder(ContactItemBinding binding) {
        super((ConstraintLayout) binding.root);
        chatName = (TextView) binding.nameView;
        lastMessage = (TextView) binding.subtitleView;
        profileImage = (ShapeableImageView) binding.avatarView;
        // The binding's status view serves as the more icon that opens the popup menu.
        moreIcon = (ImageView) binding.statusView;
    }
}
