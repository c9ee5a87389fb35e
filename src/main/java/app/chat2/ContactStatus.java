/*
 * Value type for a contact's per-chat state: blocked, muted and online flags, a last-activity
 * timestamp, optional status text, phone number and user id, and a color. Every field takes part
 * in equals and hashCode; the strings are compared through s1_2.d, and a null string hashes as 0.
 * A mask constructor supplies defaults for the flags, timestamp and color, and passes null for all
 * three strings.
 */
package app.chat2;

import x7.s1_2;

public final class ContactStatus {
    public final boolean isBlocked;
    public final boolean isMute;
    public final boolean isOnline;
    public final long lastActivityTimeStamp;

    public final String statusText;

    public final String phoneNumber;

    public final String userId;

    /**
     * The only non-final field. Because it is part of equals and hashCode, changing it alters the
     * hash of an instance already stored in a hash-based collection.
     */
    public int contactColor;

    public ContactStatus() {
        // A mask of 255 sets every default bit. The result has color -16776961, timestamp 0, all
        // three flags false and null strings.
        this(255, 0L, false, false, false);
    }

    public ContactStatus(int contactColor, long lastActivityTimeStamp, String statusText, String phoneNumber, String userId, boolean isBlocked, boolean isMute, boolean isOnline) {
        this.isBlocked = isBlocked;
        this.isMute = isMute;
        this.isOnline = isOnline;
        this.lastActivityTimeStamp = lastActivityTimeStamp;
        this.statusText = statusText;
        this.phoneNumber = phoneNumber;
        this.userId = userId;
        this.contactColor = contactColor;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactStatus)) {
            return false;
        }
        ContactStatus contactStatus = (ContactStatus) obj;
        if (this.isBlocked != contactStatus.isBlocked) {
            return false;
        }
        if (this.isMute != contactStatus.isMute) {
            return false;
        }
        if (this.isOnline != contactStatus.isOnline) {
            return false;
        }
        if (this.lastActivityTimeStamp != contactStatus.lastActivityTimeStamp) {
            return false;
        }
        if (!s1_2.d(this.statusText, contactStatus.statusText)) {
            return false;
        }
        if (!s1_2.d(this.phoneNumber, contactStatus.phoneNumber)) {
            return false;
        }
        if (!s1_2.d(this.userId, contactStatus.userId)) {
            return false;
        }
        return this.contactColor == contactStatus.contactColor;
    }

    public final int hashCode() {
        int result = (this.isBlocked ? 1 : 0) * 31;
        result = (result + (this.isMute ? 1 : 0)) * 31;
        result = (result + (this.isOnline ? 1 : 0)) * 31;
        long timeStamp = this.lastActivityTimeStamp;
        String statusText = this.statusText;
        // The timestamp is folded to an int as (int)(t ^ (t >>> 32)), so t = 0x100000005 gives 1 ^
        // 5 = 4. A null statusText contributes 0.
        result = ((result + (int) (timeStamp ^ (timeStamp >>> 32))) * 31 + (statusText == null ? 0 : statusText.hashCode())) * 31;
        String phoneNumber = this.phoneNumber;
        result = (result + (phoneNumber == null ? 0 : phoneNumber.hashCode())) * 31;
        String userId = this.userId;
        return (result + (userId != null ? userId.hashCode() : 0)) * 31 + this.contactColor;
    }

    public final String toString() {
        return "ContactStatus(isBlocked=" + this.isBlocked + ", isMute=" + this.isMute + ", isOnline=" + this.isOnline
                + ", lastActivityTimeStamp=" + this.lastActivityTimeStamp + ", statusText=" + this.statusText
                + ", phoneNumber=" + this.phoneNumber + ", userId=" + this.userId + ", contactColor=" + this.contactColor + ")";
    }

    // Default-arguments constructor: each set bit of the mask replaces the matching argument with its default
    public ContactStatus(int defaults, long lastActivityTimeStamp, boolean isBlocked, boolean isMute, boolean isOnline) {
        // Bit 1 clears isBlocked, bit 2 isMute and bit 4 isOnline. Bit 8 zeroes the timestamp, and
        // bit 0x80 picks color -16776961. With 0x80 clear the color is 0, since there is no color
        // argument. For example, a mask of 8 keeps the three flags passed in and sets the
        // timestamp to 0.
        this((defaults & 0x80) != 0 ? -16776961 : 0, (defaults & 8) != 0 ? 0L : lastActivityTimeStamp, null, null, null, (defaults & 1) != 0 ? false : isBlocked, (defaults & 2) != 0 ? false : isMute, (defaults & 4) != 0 ? false : isOnline);
    }
}
