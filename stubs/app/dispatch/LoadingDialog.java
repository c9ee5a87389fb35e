// Stands in for appcompat's AlertDialog under the name the wait dialogs use.
package app.dispatch;

import android.content.Context;

public class LoadingDialog extends d.n_2 {
    public LoadingDialog(Context context, int theme) {
        super(context, theme);
    }
}
