/*
 * Value type for a contact's id, name and a single image address. The name and image address can
 * be replaced through setters that pass the new value to s1_2.o first, while the id stays fixed.
 * Equality and hashing cover all three fields.
 */
package app.chat2;

import x7.s1_2;

public final class ContactDetail {

    public final long id;

    /**
     * Not final and part of equals and hashCode, as is imageAddress. Changing either while the
     * object sits in a hash-based collection changes its hash.
     */
    public String name;

    public String imageAddress;

    public ContactDetail(long contactId, String name, String imageAddress) {
        s1_2.o("contactName", name);
        s1_2.o("contactImageAddress", imageAddress);
        this.name = name;
        this.id = contactId;
        this.imageAddress = imageAddress;
    }

    public final void setImageAddress(String imageAddress) {
        s1_2.o("<set-?>", imageAddress);
        this.imageAddress = imageAddress;
    }

    public final void setName(String name) {
        s1_2.o("<set-?>", name);
        this.name = name;
    }

    // Default-arguments constructor: bit 2 defaults the id to -1, bit 4 the image address to ""
    public ContactDetail(String name, long contactId, int defaults) {
        // With defaults = 6 both bits are set, giving id -1 and an empty image address. With 2
        // alone the id becomes -1 and null is passed as the image address.
        this((defaults & 2) != 0 ? -1L : contactId, name, (defaults & 4) != 0 ? "" : null);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactDetail)) {
            return false;
        }
        ContactDetail contactDetail = (ContactDetail) obj;
        if (!s1_2.d(this.name, contactDetail.name)) {
            return false;
        }
        if (this.id != contactDetail.id) {
            return false;
        }
        return s1_2.d(this.imageAddress, contactDetail.imageAddress);
    }

    public final int hashCode() {
        int iHashCode = this.name.hashCode();
        long contactId = this.id;
        // Folds the id the same way as Contact.hashCode, and reads name and imageAddress without
        // null checks.
        return this.imageAddress.hashCode() + (((iHashCode * 31) + ((int) (contactId ^ (contactId >>> 32)))) * 31);
    }

    public final String toString() {
        return "ContactDetail(contactName=" + this.name + ", contactId=" + this.id + ", contactImageAddress=" + this.imageAddress + ")";
    }
}
