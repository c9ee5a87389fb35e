/*
 * Copies the text from a dialog's EditText into a TextView when the dialog button is pressed.
 * Several chat screens build it with their own mode. Every branch ends by setting target to the
 * input's current text, so the visible result is the same for any mode.
 */
package app.chat.listeners2;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;

import pellemex.future.ir.zoodg.new_version.rubika.activities.RubikaGroupActivity;
import pellemex.future.ir.zoodg.new_version.rubika.activities.RubikaPv;
import pellemex.future.ir.zoodg.new_version.whatsapp.activities.WhatsappGroupActivity;
import pellemex.future.ir.zoodg.new_version.whatsapp.activities.WhatsappPvVer2;
import pellemex.future.ir.zoodg.old_version.messengers.activities.ChatPVGenerator;
import pellemex.future.ir.zoodg.old_version.messengers.activities.iphone_msg1;
import pellemex.future.ir.zoodg.old_version.messengers.activities.smsSamsungV1;

public final class RenameDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Set by the screen that builds the listener. GroupToolbarClickListener uses 0 for the group
     * subtitle.
     */
    public final int mode;
    public final TextView target;
    public final EditText input;

    public RenameDialogClickListener(TextView textView, EditText editText, int mode) {
        this.mode = mode;
        this.target = textView;
        this.input = editText;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.mode) {
            // Any mode outside 0 to 5 lands here and sets the text exactly as the listed cases do.
            default: {
                int noRequest = smsSamsungV1.NO_REQUEST;
                TextView textView = this.target;
                EditText editText = this.input;
                // The text is read when the button is pressed, not when the listener is built, so
                // it holds the latest edit. An empty field clears the target.
                textView.setText(editText.getText().toString());
                return;
            }
            case 0: {
                int noItem = RubikaGroupActivity.NO_ITEM;
                TextView textView = this.target;
                EditText editText = this.input;
                textView.setText(editText.getText().toString());
                return;
            }
            case 1: {
                String appName = RubikaPv.appName;
                TextView textView = this.target;
                EditText editText = this.input;
                textView.setText(editText.getText().toString());
                return;
            }
            case 2: {
                int noItem = WhatsappGroupActivity.NO_ITEM;
                TextView textView = this.target;
                EditText editText = this.input;
                textView.setText(editText.getText().toString());
                return;
            }
            case 3: {
                String title = WhatsappPvVer2.title;
                TextView textView = this.target;
                EditText editText = this.input;
                textView.setText(editText.getText().toString());
                return;
            }
            case 4: {
                int defaultValue = ChatPVGenerator.DEFAULT_VALUE;
                TextView textView = this.target;
                EditText editText = this.input;
                textView.setText(editText.getText().toString());
                return;
            }
            // Case 5 has no body of its own and continues to the statements after the switch.
            case 5: 
        }
        int noRequest = iphone_msg1.NO_REQUEST;
        TextView textView = this.target;
        EditText editText = this.input;
        // This is the only path for mode 5, and it ends with the same copy as the other branches.
        textView.setText(editText.getText().toString());
    }
}
