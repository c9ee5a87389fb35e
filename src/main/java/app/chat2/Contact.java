/*
 * Value type for a contact with a long id, a name and a list of image addresses. Equality covers
 * all three fields, and hashCode folds the 64-bit id into an int.
 */
package app.chat2;

import java.util.List;

import x7.s1_2;

public final class Contact {

    public final long id;

    public final String name;

    public final List imageAddresses;

    public Contact(long contactId, String name, List imageAddresses) {
        // Each argument goes to s1_2.o together with a label naming the database column it
        // matches.
        s1_2.o("contactName", name);
        s1_2.o("contactImageAddress", imageAddresses);
        this.name = name;
        this.id = contactId;
        this.imageAddresses = imageAddresses;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Contact)) {
            return false;
        }
        Contact contact = (Contact) obj;
        if (!s1_2.d(this.name, contact.name)) {
            return false;
        }
        if (this.id != contact.id) {
            return false;
        }
        return s1_2.d(this.imageAddresses, contact.imageAddresses);
    }

    public final int hashCode() {
        int iHashCode = this.name.hashCode();
        long contactId = this.id;
        // The long id is folded as (int)(id ^ (id >>> 32)), so an id of 0x100000005 contributes 1
        // ^ 5 = 4. name and imageAddresses are dereferenced directly and must be non-null.
        return this.imageAddresses.hashCode() + (((iHashCode * 31) + ((int) (contactId ^ (contactId >>> 32)))) * 31);
    }

    public final String toString() {
        return "Contact(contactName=" + this.name + ", contactId=" + this.id + ", contactImageAddress=" + this.imageAddresses + ")";
    }
}
