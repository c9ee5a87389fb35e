/*
 * Binds a contact row with a check box: inflate builds the row, checks that each required child
 * exists, then passes the found views to the constructor in a fixed order.
 */
package app.chat2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Views of item_whatsapp_selectable_contact, a contact row with a check box.
 */
public final class ContactCheckItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView nameView;
    public final TextView previewView;
    public final ShapeableImageView profileView;
    public final CheckBox checkBox;

    public ContactCheckItemBinding(ConstraintLayout root, TextView nameView, TextView previewView, ShapeableImageView profileView, CheckBox checkBox) {
        this.root = root;
        this.nameView = nameView;
        this.previewView = previewView;
        this.profileView = profileView;
        this.checkBox = checkBox;
    }

    public static ContactCheckItemBinding inflate(LayoutInflater inflater, RecyclerView parent) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent only supplies
        // layout params.
        View view = inflater.inflate(2131558525, parent, false);
        // Each required child is checked before any field is set. The first one missing ends
        // inflation with a NullPointerException that names its resource, rather than leaving a
        // null view to fail later at bind time.
        int[] ids = {2131362190, 2131362194, 2131362200, 2131361993};
        for (int id : ids) {
            if (ViewBindings.findChildViewById(view, id) == null) {
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
            }
        }
        // The ids go to the constructor in array order: name, preview, profile, then check box.
        // Reordering the array changes which view each field gets.
        return new ContactCheckItemBinding((ConstraintLayout) view, view.findViewById(ids[0]), view.findViewById(ids[1]),
                view.findViewById(ids[2]), view.findViewById(ids[3]));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
