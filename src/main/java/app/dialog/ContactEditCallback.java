/*
 * Lets a contact dialog report an added contact, an updated contact or a cancel.
 */
package app.dialog;

import app.chat2.ContactModel;

public interface ContactEditCallback {
    void addContact(ContactModel contactModel);

    void onCancel();

    void updateContact(ContactModel contactModel);
}
