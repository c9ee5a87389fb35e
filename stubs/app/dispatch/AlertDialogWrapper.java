// Stands in for appcompat's AlertDialog as AlertDialogBuilder.show() returns it.
package app.dispatch;

import android.content.Context;

public class AlertDialogWrapper extends LoadingDialog {
    public AlertDialogWrapper(Context context, int theme) {
        super(context, theme);
    }
}
