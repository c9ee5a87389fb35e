/*
 * Holds the name, preview text, profile picture and checkbox of one selectable contact row for
 * ContactSelectionAdapter. The item view is the root of the adapter's binding field, which
 * onCreateViewHolder sets just before building this holder. The child views come from the binding
 * argument. When built from that method, both refer to the same inflated row.
 */
package app.chat4;

import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import app.recycler.BaseViewHolder;

import app.chat2.ContactCheckItemBinding;

import app.checks.ChecksKt;

public final class ContactCheckViewHolder extends BaseViewHolder {
    public final CheckBox checkBox;
    public final TextView nameText;
    public final TextView previewText;
    public final ShapeableImageView profileImage;

    /**
     * Must be built right after the adapter stores the inflated binding. If adapter.binding were
     * null, reading its root would throw NullPointerException before the checkNotNull call below
     * runs.
     */
    public ContactCheckViewHolder(ContactSelectionAdapter contactSelectionAdapter, ContactCheckItemBinding contactCheckItemBinding) {
        super((ConstraintLayout) contactSelectionAdapter.binding.root);
        ChecksKt.checkNotNull(contactSelectionAdapter.binding);
        TextView textView = contactCheckItemBinding.nameView;
        ChecksKt.checkExpression("binding.fragmentChatsChatNameTx", textView);
        this.nameText = textView;
        TextView textView2 = contactCheckItemBinding.previewView;
        ChecksKt.checkExpression("binding.fragmentChatsLastMessagePreviewTx", textView2);
        this.previewText = textView2;
        ShapeableImageView shapeableImageView = contactCheckItemBinding.profileView;
        ChecksKt.checkExpression("binding.fragmentChatsProfileImg", shapeableImageView);
        this.profileImage = shapeableImageView;
        CheckBox checkBox = contactCheckItemBinding.checkBox;
        ChecksKt.checkExpression("binding.chkSelectContact", checkBox);
        this.checkBox = checkBox;
    }
}
