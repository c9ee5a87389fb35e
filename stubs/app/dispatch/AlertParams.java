// Stands in for appcompat's AlertController.AlertParams, the fields the code writes straight into.
package app.dispatch;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class AlertParams {
    public final Context context;
    public CharSequence title;
    public CharSequence message;
    public View view;
    public int viewLayoutResId;
    public boolean cancelable = true;
    public CharSequence positiveButtonText;
    public DialogInterface.OnClickListener positiveButtonListener;
    public CharSequence negativeButtonText;
    public DialogInterface.OnClickListener negativeButtonListener;

    /**
     * No LayoutInflater is taken from the context here, unlike appcompat's AlertParams.
     */
    public AlertParams(Context context) {
        this.context = context;
    }
}
