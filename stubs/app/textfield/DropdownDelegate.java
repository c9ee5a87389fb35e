// Stand-in for Material's dropdown end icon of a text field: the icon opens or closes the list.
package app.textfield;

import android.widget.AutoCompleteTextView;

public class DropdownDelegate {
    public AutoCompleteTextView editText;

    public void onEndIconClick() {
        if (editText.isPopupShowing()) {
            editText.dismissDropDown();
        } else {
            editText.showDropDown();
        }
    }
}
