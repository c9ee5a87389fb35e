/*
 * Keeps a button, a list and the root layout as final fields, assigned once after ViewDataBinding
 * has received the root view.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonListBindingBase extends androidx.databinding.ViewDataBinding {
    public static final int UNSET = 0;
    public final MaterialButton firstButton;
    public final RecyclerView recyclerView;
    public final ConstraintLayout rootLayout;

    /**
     * ButtonListBinding passes slot 0 of its component array as rootLayout, the same object whose
     * tag it clears.
     */
    public ButtonListBindingBase(View view, MaterialButton firstButton, ConstraintLayout rootLayout, RecyclerView recyclerView) {
        super(view);
        this.firstButton = firstButton;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }
}
