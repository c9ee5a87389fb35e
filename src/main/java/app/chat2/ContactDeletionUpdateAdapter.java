/*
 * Supplies the SQL and parameter binding for writing a ContactModel to the contact table, in one
 * of two modes chosen at construction. Mode 0 deletes the row by id, and any other mode updates
 * every column of the row with that id. The SQL string and bindValues switch on the same mode, so
 * the positions bound line up with the placeholders of the chosen statement.
 */
package app.chat2;

import h1.c0_2;
import h1.h_2;

public final class ContactDeletionUpdateAdapter extends h_2 {
    public final int mode;
    public final ContactItemBinding dao;

    public ContactDeletionUpdateAdapter(ContactItemBinding contactItemBinding, c0_2 database, int mode) {
        super(database, 0);
        this.mode = mode;
        this.dao = contactItemBinding;
    }

    @Override
    public final String n() {
        switch (this.mode) {
            case 0:
                return "DELETE FROM `contact` WHERE `id` = ?";
            default:
                return "UPDATE OR ABORT `contact` SET `id` = ?,`contactName` = ?,`contactId` = ?,`contactImageAddress` = ?,`isBlocked` = ?,`isMute` = ?,`isOnline` = ?,`lastActivityTimeStamp` = ?,`statusText` = ?,`phoneNumber` = ?,`userId` = ?,`contactColor` = ? WHERE `id` = ?";
        }
    }

    @Override
    public final void t(k1.h_2 statement, Object contactModel) {
        switch (this.mode) {
            case 0:
                bindValues(statement, (ContactModel) contactModel);
                break;
            default:
                bindValues(statement, (ContactModel) contactModel);
                break;
        }
    }

    public final void bindValues(k1.h_2 statement, ContactModel contactModel) {
        switch (this.mode) {
            case 0:
                // The delete statement has a single placeholder, filled with the model's row id.
                statement.D(1, (long) contactModel.id);
                break;
            default:
                statement.D(1, (long) contactModel.id);
                Contact contact = contactModel.contact;
                String str = contact.name;
                // A null name takes a separate call instead of being passed on. statusText,
                // phoneNumber and userId follow the same pattern at positions 9 to 11.
                if (str == null) {
                    statement.j(2);
                } else {
                    statement.J(str, 2);
                }
                statement.D(3, contact.id);
                // The image address list is joined into one column value through the ChatHelper
                // held in the binding's subtitleView. This is the counterpart of the splitString
                // call ContactQueryCallable makes when reading rows.
                statement.J(((ChatHelper) this.dao.subtitleView).joinStrings(contact.imageAddresses), 4);
                ContactStatus contactStatus = contactModel.chatStatus;
                // Flags are stored as 1 or 0, and the reader turns them back into booleans with a
                // != 0 test.
                statement.D(5, contactStatus.isBlocked ? 1 : 0);
                statement.D(6, contactStatus.isMute ? 1 : 0);
                statement.D(7, contactStatus.isOnline ? 1 : 0);
                statement.D(8, contactStatus.lastActivityTimeStamp);
                if (contactStatus.statusText == null) {
                    statement.j(9);
                } else {
                    statement.J(contactStatus.statusText, 9);
                }
                if (contactStatus.phoneNumber == null) {
                    statement.j(10);
                } else {
                    statement.J(contactStatus.phoneNumber, 10);
                }
                if (contactStatus.userId == null) {
                    statement.j(11);
                } else {
                    statement.J(contactStatus.userId, 11);
                }
                statement.D(12, contactStatus.contactColor);
                // Position 13 is the WHERE placeholder, so the row updated is the one whose id
                // equals contactModel.id, the same value bound at position 1.
                statement.D(13, contactModel.id);
                break;
        }
    }
}
