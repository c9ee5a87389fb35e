/*
 * Dialog button handler whose mode decides what holder is. In mode 0 it is a MessageAdapter on a
 * googlefakesearch screen, and the typed text is appended to it as a new row. In every other mode
 * it is a TextView that receives the text.
 */
package app.listeners;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.chat.model.MessageAdapter;

import pellemex.future.ir.zoodg.googlefakesearch;

public final class EditTextDialogListener implements DialogInterface.OnClickListener {

    public final AppCompatActivity activity;
    /**
     * Typed as Object because its class depends on mode; a wrong pairing throws ClassCastException
     * on click.
     */
    public final Object holder;
    public final int mode;
    public final EditText input;

    public EditTextDialogListener(AppCompatActivity activity, Object textView, EditText input, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.holder = textView;
        this.input = input;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 1: {
                ((TextView)holder).setText(input.getText().toString());
                break;
            }
            default: {
                ((TextView)holder).setText(input.getText().toString());
                break;
            }
            case 0: {
                final var googleAct = (googlefakesearch) activity;
                final var adapter = (MessageAdapter) holder;
                final var str = input.getText().toString();
                // The adapter shows historyList itself, so the new row goes in at its old size.
                final int size = googleAct.historyList.size();
                adapter.items.add(str);
                // Only the new position is reported, so the rows already shown are not rebound.
                adapter.notifyItemInserted(size);
                break;
            }
        }


    }
}
