/*
 * Stores the views of one form as final fields, each assigned once in the constructor after the
 * ViewDataBinding superclass has received the root view.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;

public abstract class AltFormBindingBase extends androidx.databinding.ViewDataBinding {
    public static final int UNSET = 0;
    public final TextInputEditText emailInput;
    public final ImageView iconView;
    public final ConstraintLayout footerLayout;
    public final MaterialCheckBox enabledCheck;
    public final TextInputEditText nameInput;
    /**
     * Public and not final; the constructor never sets it, so it reads null until a caller assigns
     * it.
     */
    public String title;
    public final ConstraintLayout contentLayout;
    public final RecyclerView recyclerView;
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final MaterialButton thirdButton;

    /**
     * Three parameters are MaterialButton and two are TextInputEditText, so passing them in
     * another order still compiles but puts the wrong view in a field; AltFormBinding forwards
     * them in exactly this order.
     */
    public AltFormBindingBase(View view, MaterialButton firstButton, MaterialButton secondButton, TextInputEditText nameInput, MaterialButton thirdButton, ConstraintLayout contentLayout, MaterialCheckBox enabledCheck, TextInputEditText emailInput, ImageView iconView, ConstraintLayout footerLayout, RecyclerView recyclerView) {
        super(view);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.nameInput = nameInput;
        this.thirdButton = thirdButton;
        this.contentLayout = contentLayout;
        this.enabledCheck = enabledCheck;
        this.emailInput = emailInput;
        this.iconView = iconView;
        this.footerLayout = footerLayout;
        this.recyclerView = recyclerView;
    }
}
