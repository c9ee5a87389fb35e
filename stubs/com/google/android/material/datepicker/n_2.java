// Stand-in for an unnamed piece of Material's date picker: the header button that switches the
// picker between its calendar and text input (l). No screen of the app builds a date picker.
package com.google.android.material.datepicker;

import com.google.android.material.internal.CheckableImageButton;

public class n_2 {
    /** The picker's input mode when it opens: 0 calendar, 1 text input. */
    public static int h0;

    public CheckableImageButton headerToggle;

    public void l() {
        headerToggle.toggle();
    }
}
