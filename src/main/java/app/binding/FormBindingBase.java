/*
 * Stores the views of a form as final fields, each assigned once by the constructor after
 * ViewDataBinding has received the root view.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;

public abstract class FormBindingBase extends androidx.databinding.ViewDataBinding {
    public static final int UNSET = 0;
    public final TextInputEditText emailInput;
    public final ImageView iconView;
    public final MaterialCheckBox enabledCheck;
    public final TextInputEditText nameInput;
    /**
     * Never set by the constructor, so it reads null until a caller assigns it.
     */
    public String title;
    public final ConstraintLayout contentLayout;
    public final RecyclerView recyclerView;
    public final MaterialButton actionButton;
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final MaterialButton thirdButton;

    /**
     * Parameter order differs from AltFormBindingBase, where nameInput comes third rather than
     * second, so callers must follow this signature. With four MaterialButton parameters, a swap
     * still compiles.
     */
    public FormBindingBase(View view, MaterialButton firstButton, TextInputEditText nameInput, MaterialButton secondButton, MaterialButton thirdButton, ConstraintLayout contentLayout, MaterialCheckBox enabledCheck, TextInputEditText emailInput, ImageView iconView, MaterialButton actionButton, RecyclerView recyclerView) {
        super(view);
        this.firstButton = firstButton;
        this.nameInput = nameInput;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.contentLayout = contentLayout;
        this.enabledCheck = enabledCheck;
        this.emailInput = emailInput;
        this.iconView = iconView;
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
    }
}
