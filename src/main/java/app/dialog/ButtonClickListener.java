/*
 * Handles two buttons of a ContactGroupFragment by forwarding to the fragment's listener, which
 * must implement ItemCallback or the cast fails. Action 0 reports a cancel. Any other action adds
 * a fixed placeholder contact and then dismisses the fragment.
 */
package app.dialog;

import android.view.View;

import collections.EmptyList;
import app.chat2.Contact;
import app.chat2.ContactModel;
import app.chat2.ContactStatus;
import app.checks.ChecksKt;

public final class ButtonClickListener implements View.OnClickListener {
    // Selects which button of the dialog this listener handles.
    public final int action;

    public final ContactGroupFragment fragment;

    public ButtonClickListener(ContactGroupFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        ContactGroupFragment fragment = this.fragment;
        switch (action) {
            case 0:
                ChecksKt.checkNotNullParameter("this$0", fragment);
                ((ItemCallback) fragment.listener).cancel();
                return;
            default:
                ChecksKt.checkNotNullParameter("this$0", fragment);
                ((ItemCallback) fragment.listener).addItem(new ContactModel(
                        new Contact(-1L, "me", EmptyList.INSTANCE),
                        new ContactStatus(-16776961, 0L, null, null, null, false, false, false)));
                // Only this path dismisses the fragment here; the cancel path returns without
                // dismissing.
                fragment.dismiss();
                return;
        }
    }
}
