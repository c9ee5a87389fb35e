/*
 * Receives a contact item to add or update, or a cancel.
 */
package app.dialog;

import app.chat2.ContactModel;

public interface ItemCallback {
    void addItem(ContactModel contactItem);

    void updateItem(ContactModel contactItem);

    void cancel();
}
