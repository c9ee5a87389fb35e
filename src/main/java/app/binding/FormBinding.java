/*
 * Builds a form binding from a component array that ViewDataBinding.K returns for the root view.
 * Ten slots are cast and passed to FormBindingBase and five more are cast only as a type check.
 * The root in slot 0 has its tag cleared, and the binding registers itself on the root view. It
 * then requests a rebind with dirtyFlags set nonzero until executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FormBinding extends FormBindingBase {

    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // Keys map to indices 1 through 15; index 0 is not in the table and the constructor reads
        // slot 0 as the root ConstraintLayout.
        viewIdToIndex.put(2131362207, 1);
        viewIdToIndex.put(2131362206, 2);
        viewIdToIndex.put(2131362203, 3);
        viewIdToIndex.put(2131362210, 4);
        viewIdToIndex.put(2131362215, 5);
        viewIdToIndex.put(2131362211, 6);
        viewIdToIndex.put(2131362603, 7);
        viewIdToIndex.put(2131362208, 8);
        viewIdToIndex.put(2131362214, 9);
        viewIdToIndex.put(2131362209, 10);
        viewIdToIndex.put(2131362604, 11);
        viewIdToIndex.put(2131362212, 12);
        viewIdToIndex.put(2131362650, 13);
        viewIdToIndex.put(2131362213, 14);
        viewIdToIndex.put(2131362512, 15);
    }

    public FormBinding(View rootView) {
        // 16 covers slots 0 to 15, and the private constructor reads every one of them exactly
        // once.
        this(rootView, androidx.databinding.ViewDataBinding.K(rootView, 16, viewIdToIndex));
    }

    private FormBinding(View rootView, Object[] bindingComponents) {
        // Slots 3, 8, 4 and 5 are all MaterialButton, so swapping them compiles unnoticed;
        // example: key 2131362210 maps to 4, and slot 4 becomes thirdButton.
        super(rootView,
                (MaterialButton) bindingComponents[3],
                (TextInputEditText) bindingComponents[2],
                (MaterialButton) bindingComponents[8],
                (MaterialButton) bindingComponents[4],
                (ConstraintLayout) bindingComponents[6],
                (MaterialCheckBox) bindingComponents[12],
                (TextInputEditText) bindingComponents[14],
                (ImageView) bindingComponents[9],
                (MaterialButton) bindingComponents[5],
                (RecyclerView) bindingComponents[15]);

        // Components without a field; cast only to check their view types
        TextInputLayout layout = (TextInputLayout) bindingComponents[1];
        // A slot of another type throws ClassCastException during construction, while a null slot
        // passes these casts.
        ConstraintLayout layout1 = (ConstraintLayout) bindingComponents[10];
        View view3 = (View) bindingComponents[7];
        View view4 = (View) bindingComponents[11];
        TextInputLayout layout3 = (TextInputLayout) bindingComponents[13];

        ConstraintLayout binderRoot = (ConstraintLayout) bindingComponents[0];
        // Slot 0 must be non-null or this throws NullPointerException.
        binderRoot.setTag(null);

        rootView.setTag(R.id.dataBinding, this);

        synchronized (this) {
            // Replaces the -1 initializer with 2, so hasPendingBindings reports true until
            // executeBindings clears it.
            dirtyFlags = 2;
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
