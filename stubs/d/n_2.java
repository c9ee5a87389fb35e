// Stands in for appcompat's AlertDialog under its shortened name.
package d;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public class n_2 extends AlertDialog {
    public n_2(Context context, int theme) {
        super(context, theme);
    }
}
