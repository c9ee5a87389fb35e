// Stand-in for Material's password end icon of a text field: the icon is checked while the
// password shows.
package app.textfield;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import com.google.android.material.internal.CheckableImageButton;

public class PasswordToggleDelegate {
    public EditText editText;
    public CheckableImageButton endIcon;

    public void refreshIconState() {
        endIcon.setChecked(!(editText.getTransformationMethod() instanceof PasswordTransformationMethod));
    }
}
