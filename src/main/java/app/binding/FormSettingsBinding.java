/*
 * Builds a binding on top of DataBindingBase from a component array that ViewDataBinding.K returns
 * for the root view. Six slots are cast and passed to the DataBindingBase constructor, and eight
 * more are cast only as a type check. The root in slot 0 has its tag cleared, and the binding
 * registers itself before requesting a rebind. The constructor sets dirtyFlags nonzero,
 * executeBindings clears it and hasPendingBindings tests it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FormSettingsBinding extends DataBindingBase {
    
    public static final SparseIntArray viewIdToIndex  = new SparseIntArray();

    public long dirtyFlags              = -1L;

    static {
        // Keys map to indices 1 through 14; index 0 is absent from the table and is read as the
        // root layout.
        viewIdToIndex.put(2131362534, 1);
        viewIdToIndex.put(2131362207, 2);
        viewIdToIndex.put(2131362206, 3);
        viewIdToIndex.put(2131362205, 4);
        viewIdToIndex.put(2131362204, 5);
        viewIdToIndex.put(2131362211, 6);
        viewIdToIndex.put(2131362603, 7);
        viewIdToIndex.put(2131362208, 8);
        viewIdToIndex.put(2131362214, 9);
        viewIdToIndex.put(2131362209, 10);
        viewIdToIndex.put(2131362604, 11);
        viewIdToIndex.put(2131362650, 12);
        viewIdToIndex.put(2131362185, 13);
        viewIdToIndex.put(2131362512, 14);
    }
    
    public FormSettingsBinding(View rootView) {
        // 15 covers slots 0 to 14, each read once by the private constructor.
        this(rootView, androidx.databinding.ViewDataBinding.K(rootView, 15, viewIdToIndex));
    }

    private FormSettingsBinding(View rootView, Object[] bindingComponents) {
        // Slot 13 fills the first parameter and slot 1 the SwitchCompat last; example: key
        // 2131362534 maps to 1, so the switch comes from that slot.
        super(rootView,
                (TextInputEditText) bindingComponents[13],
                (TextInputEditText) bindingComponents[5],
                (TextInputEditText) bindingComponents[3],
                (MaterialButton) bindingComponents[8],
                (ImageView) bindingComponents[9],
                (SwitchCompat) bindingComponents[1]);

        // Components without a field; cast only to check their view types
        TextInputLayout layout = (TextInputLayout) bindingComponents[4];
        // A slot of another type throws ClassCastException here, while a null slot passes the
        // cast.
        TextInputLayout layout1 = (TextInputLayout) bindingComponents[2];
        ConstraintLayout layout2 = (ConstraintLayout) bindingComponents[10];
        ConstraintLayout layout3 = (ConstraintLayout) bindingComponents[6];
        RecyclerView view2 = (RecyclerView) bindingComponents[14];
        View view3 = (View) bindingComponents[7];
        View view4 = (View) bindingComponents[11];
        TextInputLayout layout4 = (TextInputLayout) bindingComponents[12];
        
        ConstraintLayout binderRoot       = (ConstraintLayout) bindingComponents[0];
        binderRoot.setTag(null);
        // Registers this binding on the root view so the data binding library can find it from
        // that view.
        rootView.setTag(R.id.dataBinding, this);
        
        synchronized(this) {
            // Replaces the -1 initializer with 2, keeping hasPendingBindings true until
            // executeBindings runs.
            dirtyFlags = 2;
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
            // The test runs under the lock and the false return falls after it, which gives the
            // same result as returning inside.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
