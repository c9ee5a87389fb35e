/*
 * Immutable value for one chat index entry: an int id, the contact's details and its chat status.
 * Equality and hashing cover all three fields.
 */
package app.chat2;

import x7.s1_2;

public final class ChatsIndexModel {
    public final int id;
    public final ContactDetail contact;
    public final ChatStatus chatStatus;

    public ChatsIndexModel(int id, ContactDetail contactDetail, ChatStatus chatStatus) {
        this.id = id;
        this.contact = contactDetail;
        this.chatStatus = chatStatus;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatsIndexModel)) {
            return false;
        }
        ChatsIndexModel chatsIndexModel = (ChatsIndexModel) obj;
        if (this.id != chatsIndexModel.id) {
            return false;
        }
        if (!s1_2.d(this.contact, chatsIndexModel.contact)) {
            return false;
        }
        return s1_2.d(this.chatStatus, chatsIndexModel.chatStatus);
    }

    public final int hashCode() {
        // The id is mixed in before the contact hash. For id 2 and a contact hash of 10 this gives
        // (10 + 62) * 31 = 2232, and the status hash is added to that. contact and chatStatus are
        // dereferenced directly, so both must be non-null here.
        int iHashCode = (this.contact.hashCode() + (this.id * 31)) * 31;
        ChatStatus chatStatus = this.chatStatus;
        return iHashCode + chatStatus.hashCode();
    }

    public final String toString() {
        return "ChatsIndexModel(id=" + this.id + ", contact=" + this.contact + ", chatStatus=" + this.chatStatus + ")";
    }
}
