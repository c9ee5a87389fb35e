// Stands in for appcompat's AlertDialog.Builder. The real Builder can only build its own AlertDialog
// class, while the code needs its subclasses (AlertDialogWrapper, LoadingDialog, d.n_2): show() sets
// params on the real AlertDialog through its public setters.
package app.dispatch;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

public class AlertDialogBuilder {
    public final AlertParams params;
    private final int theme;

    public AlertDialogBuilder(Context context) {
        this(context, 0);
    }

    public AlertDialogBuilder(Context context, int theme) {
        this.params = new AlertParams(context);
        this.theme = theme;
    }

    public AlertDialogBuilder setTitle(CharSequence title) {
        params.title = title;
        return this;
    }

    public AlertDialogBuilder setView(View view) {
        params.view = view;
        params.viewLayoutResId = 0;
        return this;
    }

    public AlertDialogBuilder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
        params.positiveButtonText = text;
        params.positiveButtonListener = listener;
        return this;
    }

    public AlertDialogBuilder setButton(CharSequence text, DialogInterface.OnClickListener listener) {
        return setPositiveButton(text, listener);
    }

    public AlertDialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        params.negativeButtonText = text;
        params.negativeButtonListener = listener;
        return this;
    }

    /**
     * Only the title, message, view, the two buttons and cancelable carry over, while appcompat's
     * Builder also passes on list items, a neutral button and the cancel, dismiss and key
     * listeners.
     */
    public AlertDialogWrapper show() {
        AlertDialogWrapper dialog = new AlertDialogWrapper(params.context, theme);
        dialog.setTitle(params.title);
        if (params.message != null) {
            dialog.setMessage(params.message);
        }
        if (params.view != null) {
            dialog.setView(params.view);
        } else if (params.viewLayoutResId != 0) {
            dialog.setView(LayoutInflater.from(dialog.getContext()).inflate(params.viewLayoutResId, null));
        }
        if (params.positiveButtonText != null) {
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, params.positiveButtonText, params.positiveButtonListener);
        }
        if (params.negativeButtonText != null) {
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, params.negativeButtonText, params.negativeButtonListener);
        }
        dialog.setCancelable(params.cancelable);
        dialog.show();
        return dialog;
    }

    public AlertDialogWrapper showDialog() {
        return show();
    }
}
