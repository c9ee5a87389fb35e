/*
 * Builds a binding for a root with two buttons and a list. It casts slots of the array that
 * ViewDataBinding.K returns and passes them to RecyclerBindingBase. It clears the root's tag,
 * registers itself on the root view and requests a rebind with dirtyFlags set to 1, which
 * executeBindings resets to 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public final class RecyclerButtonBinding extends RecyclerBindingBase {

    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIdToIndex.put(2131362513, 1);
        viewIdToIndex.put(2131362314, 2);
        viewIdToIndex.put(2131362203, 3);
    }

    public RecyclerButtonBinding(View rootView) {
        // 4 covers slots 0 to 3, each read once by the private constructor.
        this(rootView, androidx.databinding.ViewDataBinding.K(rootView, 4, viewIdToIndex));
    }

    private RecyclerButtonBinding(View rootView, Object[] bindingComponents) {
        // Example: key 2131362314 maps to 2, so slot 2 becomes secondButton; slot 0 serves as both
        // rootLayout and binderRoot.
        super(rootView,
                (MaterialButton) bindingComponents[3],
                (ConstraintLayout) bindingComponents[0],
                (MaterialButton) bindingComponents[2],
                (RecyclerView) bindingComponents[1]);
        

        ConstraintLayout binderRoot = (ConstraintLayout) bindingComponents[0];
        binderRoot.setTag(null);

        rootView.setTag(R.id.dataBinding, this);

        synchronized (this) {
            // Overwrites the -1 initializer, so hasPendingBindings reports true until
            // executeBindings resets the flag.
            dirtyFlags = 1;
        }
        requestRebind();
    }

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

}
