/*
 * Called with the EditText whose input is ready to be read.
 */
package app.chat.listeners2;

import android.widget.EditText;

public interface InputCallback {
    void onInputReady(EditText input);
}
