/*
 * Copies what the user typed in a dialog's EditText into a TextView when a dialog button is
 * pressed, first passing it through AppUtils.toPersianDigits when isPersian is set.
 */
package app.chat.listeners;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;

import app.util.AppUtils;

import pellemex.future.ir.zoodg.old_version.messengers.activities.TelegramGroupGn;

public final class DialogTextConfirmListener implements DialogInterface.OnClickListener {
    public final boolean isPersian;

    public final TextView output;

    public final EditText input;

    public DialogTextConfirmListener(final boolean isPersian, final TextView output, final EditText input) {
        this.isPersian = isPersian;
        this.output = output;
        this.input = input;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int i = TelegramGroupGn.DEFAULT_VALUE;
        // The input is read at click time, not when the listener is built, so edits made while the
        // dialog is open are kept; which is ignored, so any button wired to this listener gives
        // the same result.
        output.setText(
                isPersian ? AppUtils.toPersianDigits(input.getText().toString(), true) : input.getText().toString());
    }
}
