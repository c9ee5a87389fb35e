/*
 * Keeps a fixed table from integer keys to component indices and a dirty-flag check for one form
 * binding. The constructor hands its ten views to AltFormBindingBase in the same order, so every
 * view field is set there. executeBindings clears dirtyFlags and hasPendingBindings reports any
 * nonzero value as pending, both under the instance lock so a read and a reset never interleave.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.adivery.sdk.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;

public final class AltFormBinding extends AltFormBindingBase {
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * No initializer, so it starts at the long default 0 and hasPendingBindings returns false
     * until something sets it nonzero.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    static {
        // Filled once when the class loads; the keys map to indices 1 through 13, each used once,
        // and one key is a resource constant instead of a literal.
        viewIdToIndex.put(2131362211, 1);
        viewIdToIndex.put(2131362214, 2);
        viewIdToIndex.put(2131362208, 3);
        viewIdToIndex.put(R.id.add, 4);
        viewIdToIndex.put(2131362604, 5);
        viewIdToIndex.put(2131362207, 6);
        viewIdToIndex.put(2131362206, 7);
        viewIdToIndex.put(2131362212, 8);
        viewIdToIndex.put(2131362650, 9);
        viewIdToIndex.put(2131362213, 10);
        viewIdToIndex.put(2131361959, 11);
        viewIdToIndex.put(2131362513, 12);
        viewIdToIndex.put(2131362203, 13);
    }

    public AltFormBinding(View view, MaterialButton firstButton, MaterialButton secondButton, TextInputEditText nameInput, MaterialButton thirdButton, ConstraintLayout contentLayout, MaterialCheckBox enabledCheck, TextInputEditText emailInput, ImageView iconView, ConstraintLayout footerLayout, RecyclerView recyclerView) {
        super(view, firstButton, secondButton, nameInput, thirdButton, contentLayout, enabledCheck, emailInput, iconView, footerLayout, recyclerView);
    }
}
