/*
 * An abstract data-binding base for the Rubika ad settings form. A subclass passes in the inflated
 * root and its input, button, icon and switch views. They are kept as final fields for the dialog
 * to read and fill.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * The views of the Rubika ad settings form (fragment_dialog_rubika_chat_index_config).
 */
public abstract class DataBindingBase extends androidx.databinding.ViewDataBinding {
    public final TextInputEditText buttonTextInput;
    public final TextInputEditText descriptionInput;
    public final TextInputEditText titleInput;
    public final MaterialButton actionButton;
    public final ImageView iconView;
    /**
     * A SwitchCompat, so the form holds whether the ads are on as a checked state.
     */
    public final SwitchCompat adsEnabledSwitch;

    public DataBindingBase(View view, TextInputEditText buttonTextInput, TextInputEditText descriptionInput, TextInputEditText titleInput, MaterialButton actionButton, ImageView iconView, SwitchCompat adsEnabledSwitch) {
        // super(view) gives ViewDataBinding the root view that it binds.
        super(view);
        this.buttonTextInput = buttonTextInput;
        this.descriptionInput = descriptionInput;
        this.titleInput = titleInput;
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.adsEnabledSwitch = adsEnabledSwitch;
    }
}
