/*
 * Pairs a Contact with its ContactStatus, and carries a mutable int row id that is assigned after
 * construction.
 */
package app.chat2;

import x7.s1_2;

public final class ContactModel {
    public final Contact contact;
    public final ContactStatus chatStatus;
    /**
     * Left out of equals and hashCode, so two models with the same contact and status are equal
     * even when their ids differ. It stays 0 until set, as ContactQueryCallable does from the id
     * column.
     */
    public int id;

    public ContactModel(Contact contact, ContactStatus contactStatus) {
        this.contact = contact;
        this.chatStatus = contactStatus;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ContactModel) {
            ContactModel contactModel = (ContactModel) obj;
            if (s1_2.d(this.contact, contactModel.contact) && s1_2.d(this.chatStatus, contactModel.chatStatus)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        return this.chatStatus.hashCode() + (this.contact.hashCode() * 31);
    }

    public final String toString() {
        return "ContactModel(contact=" + this.contact + ", chatStatus=" + this.chatStatus + ")";
    }
}
