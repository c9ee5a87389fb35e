/*
 * Click listener for ContactGroupFragment's buttons that reports to the fragment's listener:
 * action 0 reports a cancel, and any other action reports a placeholder contact and then dismisses
 * the dialog.
 */
package app.dialog;

import android.view.View;

import app.chat2.Contact;
import app.chat2.ContactModel;
import app.chat2.ContactStatus;
import app.checks.ChecksKt;
import lists.EmptyListValue;

public final class ContactGroupClickListener implements View.OnClickListener {
    public final int action;
    public final ContactGroupFragment owner;

    public ContactGroupClickListener(ContactGroupFragment contactGroupFragment, int action) {
        this.action = action;
        this.owner = contactGroupFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        ContactGroupFragment contactGroupFragment = this.owner;
        switch (action) {
            case 0: {
                int defaultMode = ContactGroupFragment.MODE_DEFAULT;
                ChecksKt.checkParameter("this$0", contactGroupFragment);
                ((ContactEditCallback) contactGroupFragment.listener).onCancel();
                return;
            }
            default: {
                int defaultMode = ContactGroupFragment.MODE_DEFAULT;
                ChecksKt.checkParameter("this$0", contactGroupFragment);
                ((ContactEditCallback) contactGroupFragment.listener).addContact(new ContactModel(new Contact(-1L, "me", EmptyListValue.INSTANCE), new ContactStatus(-16776961, 0L, null, null, null, false, false, false)));
                // Only the add action dismisses; cancel does not dismiss here.
                contactGroupFragment.dismiss();
                return;
            }
        }
    }
}
