/*
 * Runs a prepared contact query on the database held in the binding's root and maps each row into
 * a ContactModel. The kind chosen at construction selects the result shape: kind 0 returns a list
 * of every row, and any other kind returns the first row or null. Each row's contactImageAddress
 * value is split back into a list through the ChatHelper in subtitleView, reversing the join done
 * when rows are written. The cursor is closed after every call. statement.x() runs after each call
 * only for non-zero kinds; kind 0 defers it to finalize.
 */
package app.chat2;

import android.database.Cursor;

import h1.c0_2;
import h1.f0_2;

import ja.z_2;

import za.p_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ContactQueryCallable implements Callable {
    public final int kind;
    public final ContactItemBinding dao;
    public final f0_2 statement;

    public ContactQueryCallable(ContactItemBinding contactItemBinding, f0_2 statement, int kind) {
        this.kind = kind;
        this.dao = contactItemBinding;
        this.statement = statement;
    }

    public Object call() {
        switch (this.kind) {
            case 0: {
                ContactItemBinding contactItemBinding = this.dao;
                Cursor cursor = p_2.o((c0_2) contactItemBinding.root, this.statement);
                try {
                    // Positions are resolved once by column name before the loop and reused for
                    // every row.
                    int idIndex = z_2.l(cursor, "id");
                    int nameIndex = z_2.l(cursor, "contactName");
                    int contactIdIndex = z_2.l(cursor, "contactId");
                    int imageAddressIndex = z_2.l(cursor, "contactImageAddress");
                    int isBlockedIndex = z_2.l(cursor, "isBlocked");
                    int isMuteIndex = z_2.l(cursor, "isMute");
                    int isOnlineIndex = z_2.l(cursor, "isOnline");
                    int lastActivityIndex = z_2.l(cursor, "lastActivityTimeStamp");
                    int statusTextIndex = z_2.l(cursor, "statusText");
                    int phoneNumberIndex = z_2.l(cursor, "phoneNumber");
                    int userIdIndex = z_2.l(cursor, "userId");
                    int colorIndex = z_2.l(cursor, "contactColor");
                    // Sized from the row count. An empty result yields an empty list, never null.
                    ArrayList contactModels = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Text columns are tested with isNull first, so a SQL NULL becomes a Java
                        // null.
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        long contactId = cursor.getLong(contactIdIndex);
                        String imageAddress = cursor.isNull(imageAddressIndex) ? null : cursor.getString(imageAddressIndex);
                        // The stored image address string, which may be null, is handed to
                        // splitString to rebuild the list that Contact holds.
                        List imageAddresses = ((ChatHelper) contactItemBinding.subtitleView).splitString(imageAddress);
                        Contact contact = new Contact(contactId, name, imageAddresses);
                        // Any non-zero integer reads as true, so the 1 written by
                        // ContactDeletionUpdateAdapter becomes true and 0 becomes false.
                        boolean isBlocked = cursor.getInt(isBlockedIndex) != 0;
                        boolean isMute = cursor.getInt(isMuteIndex) != 0;
                        boolean isOnline = cursor.getInt(isOnlineIndex) != 0;
                        long lastActivity = cursor.getLong(lastActivityIndex);
                        String statusText = cursor.isNull(statusTextIndex) ? null : cursor.getString(statusTextIndex);
                        String phoneNumber = cursor.isNull(phoneNumberIndex) ? null : cursor.getString(phoneNumberIndex);
                        String userId = cursor.isNull(userIdIndex) ? null : cursor.getString(userIdIndex);
                        int color = cursor.getInt(colorIndex);
                        // Arguments follow the order of the eight-argument ContactStatus
                        // constructor: color and timestamp first, then the three strings, then the
                        // three flags.
                        ContactStatus contactStatus = new ContactStatus(color, lastActivity, statusText, phoneNumber, userId, isBlocked, isMute, isOnline);
                        ContactModel contactModel = new ContactModel(contact, contactStatus);
                        // The row's id column goes into the model's mutable id, kept apart from
                        // the contactId column stored in Contact.
                        contactModel.id = cursor.getInt(idIndex);
                        contactModels.add(contactModel);
                    }
                    return contactModels;
                } finally {
                    cursor.close();
                }
            }
            default: {
                ContactItemBinding contactItemBinding = this.dao;
                Cursor cursor = p_2.o((c0_2) contactItemBinding.root, this.statement);
                try {
                    int idIndex = z_2.l(cursor, "id");
                    int nameIndex = z_2.l(cursor, "contactName");
                    int contactIdIndex = z_2.l(cursor, "contactId");
                    int imageAddressIndex = z_2.l(cursor, "contactImageAddress");
                    int isBlockedIndex = z_2.l(cursor, "isBlocked");
                    int isMuteIndex = z_2.l(cursor, "isMute");
                    int isOnlineIndex = z_2.l(cursor, "isOnline");
                    int lastActivityIndex = z_2.l(cursor, "lastActivityTimeStamp");
                    int statusTextIndex = z_2.l(cursor, "statusText");
                    int phoneNumberIndex = z_2.l(cursor, "phoneNumber");
                    int userIdIndex = z_2.l(cursor, "userId");
                    int colorIndex = z_2.l(cursor, "contactColor");
                    ContactModel result = null;
                    // Only the first row is read and any further rows are ignored. With no rows
                    // the result stays null.
                    if (cursor.moveToFirst()) {
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        long contactId = cursor.getLong(contactIdIndex);
                        String imageAddress = cursor.isNull(imageAddressIndex) ? null : cursor.getString(imageAddressIndex);
                        List imageAddresses = ((ChatHelper) contactItemBinding.subtitleView).splitString(imageAddress);
                        Contact contact = new Contact(contactId, name, imageAddresses);
                        boolean isBlocked = cursor.getInt(isBlockedIndex) != 0;
                        boolean isMute = cursor.getInt(isMuteIndex) != 0;
                        boolean isOnline = cursor.getInt(isOnlineIndex) != 0;
                        long lastActivity = cursor.getLong(lastActivityIndex);
                        String statusText = cursor.isNull(statusTextIndex) ? null : cursor.getString(statusTextIndex);
                        String phoneNumber = cursor.isNull(phoneNumberIndex) ? null : cursor.getString(phoneNumberIndex);
                        String userId = cursor.isNull(userIdIndex) ? null : cursor.getString(userIdIndex);
                        int color = cursor.getInt(colorIndex);
                        ContactStatus contactStatus = new ContactStatus(color, lastActivity, statusText, phoneNumber, userId, isBlocked, isMute, isOnline);
                        ContactModel contactModel = new ContactModel(contact, contactStatus);
                        contactModel.id = cursor.getInt(idIndex);
                        result = contactModel;
                    }
                    return result;
                } finally {
                    cursor.close();
                    // Unlike kind 0, this kind calls statement.x() right after closing the cursor,
                    // on success and on failure alike.
                    this.statement.x();
                }
            }
        }
    }

    /**
     * For kind 0 the statement is kept across repeated calls and reaches x() only here, when the
     * object is finalized. Other kinds defer to Object's finalize.
     */
    public void finalize() throws Throwable {
        switch (this.kind) {
            case 0:
                this.statement.x();
                break;
            default:
                super.finalize();
                break;
        }
    }
}
