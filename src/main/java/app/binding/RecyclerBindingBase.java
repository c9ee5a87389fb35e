/*
 * Keeps two buttons, a list and the root layout as final fields, assigned once after
 * ViewDataBinding has received the root view.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class RecyclerBindingBase extends androidx.databinding.ViewDataBinding {
    public static final int UNSET = 0;
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final ConstraintLayout rootLayout;
    public final RecyclerView recyclerView;

    /**
     * The two MaterialButton parameters are separated by rootLayout, so swapping the first and
     * third arguments compiles unnoticed.
     */
    public RecyclerBindingBase(View view, MaterialButton firstButton, ConstraintLayout rootLayout, MaterialButton secondButton, RecyclerView recyclerView) {
        super(view);
        this.firstButton = firstButton;
        this.rootLayout = rootLayout;
        this.secondButton = secondButton;
        this.recyclerView = recyclerView;
    }
}
