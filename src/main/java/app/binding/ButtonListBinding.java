/*
 * Builds a binding for a root holding a button and a list. It takes a component array from
 * ViewDataBinding.K, casts slots to view types for ButtonListBindingBase, registers itself on the
 * root and requests a rebind with dirtyFlags set nonzero. executeBindings only clears that flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public final class ButtonListBinding extends ButtonListBindingBase  {

    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    public long dirtyFlags                           = -1L;

    static {
        viewIdToIndex.put(2131362513, 1);
        viewIdToIndex.put(2131362203, 2);
    }

    public ButtonListBinding(View rootView) {
        // 3 is one more than the highest index in viewIdToIndex, and the private constructor reads
        // slots 0 to 2.
        this(rootView, androidx.databinding.ViewDataBinding.K(rootView, 3, viewIdToIndex));
    }

    private ButtonListBinding(View rootView, Object[] bindingComponents) {
        // Example: key 2131362203 maps to 2, so slot 2 becomes firstButton; slot 0 serves both as
        // rootLayout and as binderRoot below.
        super(rootView,
              (MaterialButton) bindingComponents[2],
              (ConstraintLayout) bindingComponents[0],
              (RecyclerView) bindingComponents[1]);
        

        ConstraintLayout binderRoot       = (ConstraintLayout) bindingComponents[0];
        binderRoot.setTag(null);

        // Lets the data binding library look this binding up from its root view.
        rootView.setTag(R.id.dataBinding, this);

        synchronized(this) {
            // Overwrites the -1 field initializer, so hasPendingBindings reports true until
            // executeBindings resets the flag to 0.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

}
