/*
 * Holds the views of one chat row so the adapter can reach them without another lookup;
 * ChatAdapter in app.chat5 builds it from a freshly inflated row and hands it to
 * ChatFullViewHolder.
 */
package app.chat2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Views of fragment_item_rubika_chats, one chat row of the chat index.
 */
public final class ChatFullBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView chatNameView;
    public final TextView lastMessageView;
    public final ImageView muteView;
    public final TextView notificationView;
    public final ShapeableImageView profileView;
    public final TextView timeView;
    public final TextView indexProfileView;

    /**
     * The last-message panel is a parameter but is not kept; only the text view inside it is
     * stored. The argument order must match the caller's findViewById calls one for one, or views
     * land in the wrong fields.
     */
    public ChatFullBinding(ConstraintLayout root, TextView chatNameView, RelativeLayout lastMessagePanel, TextView lastMessageView,
                           ImageView muteView, TextView notificationView, ShapeableImageView profileView, TextView timeView,
                           TextView indexProfileView) {
        this.root = root;
        this.chatNameView = chatNameView;
        this.lastMessageView = lastMessageView;
        this.muteView = muteView;
        this.notificationView = notificationView;
        this.profileView = profileView;
        this.timeView = timeView;
        this.indexProfileView = indexProfileView;
    }

    /**
     * The row's top ConstraintLayout, which RecyclerView attaches as the item view.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
