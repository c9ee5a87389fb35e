// Stand-in for Material's MaterialAutoCompleteTextView (exposed dropdown menu): its dropdown and
// the text shown for the picked item.
package app.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import app.ui.ListPopup;

public class PopupSpinner extends AppCompatAutoCompleteTextView {
    public ListPopup popup;

    public PopupSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void setSelected(PopupSpinner spinner, Object item) {
        spinner.setText(spinner.convertSelectionToString(item), false);
    }
}
