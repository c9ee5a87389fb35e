/*
 * Holds the views of the sponsored row in the Rubika chat list. Its getRoot returns the row's
 * ConstraintLayout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Views of fragment_ads_item_rubika_chats, the sponsored row of the Rubika chat list.
 */
public final class ChatSimpleBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView chatNameView;
    public final TextView lastMessageView;
    public final TextView notificationView;
    public final ShapeableImageView profileView;
    public final TextView indexProfileView;

    /**
     * muteView is taken but not kept in a field. Code that needs it must look it up from root.
     */
    public ChatSimpleBinding(ConstraintLayout root, TextView chatNameView, TextView lastMessageView, ImageView muteView,
                             TextView notificationView, ShapeableImageView profileView, TextView indexProfileView) {
        this.root = root;
        this.chatNameView = chatNameView;
        this.lastMessageView = lastMessageView;
        this.notificationView = notificationView;
        // The avatar is a ShapeableImageView, so its shape comes from that view's shape appearance
        // and not from this binding.
        this.profileView = profileView;
        this.indexProfileView = indexProfileView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
