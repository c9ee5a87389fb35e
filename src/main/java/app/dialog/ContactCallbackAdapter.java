/*
 * Holds a dialog fragment and an int as the list-item callback; ContactGroupFragment passes 0 with
 * the parent fragment manager and 1 with the child manager.
 */
package app.dialog;

import androidx.fragment.app.DialogFragment;

import app.chat4.ChatItemCallback;

public final class ContactCallbackAdapter implements ChatItemCallback {
    public final int position;
    public final DialogFragment fragment;

    public ContactCallbackAdapter(DialogFragment fragment, int position) {
        this.position = position;
        this.fragment = fragment;
    }
}
