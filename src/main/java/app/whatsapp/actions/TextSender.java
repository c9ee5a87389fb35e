/*
 * Lets a caller hand over an EditText whose text becomes a sent message, and GroupChatActions
 * implements it.
 */
package app.whatsapp.actions;

import android.widget.EditText;

public interface TextSender {
    void sendText(EditText editText);
}
