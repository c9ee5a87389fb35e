// Stand-in for the material-dialogs library's dialog (not in the build), built from a
// ProgressDialogBuilder as a progress dialog: only the members that FakeChatStore and
// ViewTextWatcher use.
package dialog;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;

public class AlertButtons extends ProgressDialog {
    public final ProgressDialogBuilder builder;
    // The dialog's buttons once it is created (ViewTextWatcher enables them by the input's length)
    public View positiveButton;
    public View negativeButton;
    public View neutralButton;

    public AlertButtons(ProgressDialogBuilder builder) {
        super(builder.context);
        this.builder = builder;
        setTitle(builder.title);
        setMessage(builder.message);
        setIndeterminate(builder.indeterminate);
        setCancelable(builder.cancelable);
        setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        positiveButton = getButton(BUTTON_POSITIVE);
        negativeButton = getButton(BUTTON_NEGATIVE);
        neutralButton = getButton(BUTTON_NEUTRAL);
    }

    // Counts the input against the builder's length limits; this dialog takes no input, so it has
    // no limits and no counter to show.
    public void updateInputIndicator(int length, boolean emptyDisabled) {
    }
}
