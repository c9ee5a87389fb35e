/*
 * Holds the per-chat state kept in the chat table's status columns. equals, hashCode and toString
 * all cover the same eight fields. isBlocked, UnreadMessageContent and chatType are fixed at
 * construction, while the other five fields can be changed in place, as removeMemberFromChat does
 * with chatMeta.
 */
package app.chat2;

import x7.s1_2;

public final class  ChatStatus {
    public final boolean isBlocked;
    public int UnreadMessageNumber;
    public final String UnreadMessageContent;
    public boolean isMute;
    public boolean isOnline;
    public long lastActivityTimeStamp;
    public final String chatType;
    public String chatMeta;

    public  ChatStatus(int UnreadMessageNumber, long lastActivityTimeStamp, String UnreadMessageContent,
                        String chatType, String chatMeta, boolean isBlocked,
                         boolean isMute, boolean isOnline) {
        s1_2.o("UnreadMessageContent", UnreadMessageContent);
        this.isBlocked = isBlocked;
        this.UnreadMessageNumber = UnreadMessageNumber;
        this.UnreadMessageContent = UnreadMessageContent;
        this.isMute = isMute;
        this.isOnline = isOnline;
        this.lastActivityTimeStamp = lastActivityTimeStamp;
        this.chatType = chatType;
        this.chatMeta = chatMeta;
    }

    // Bits set in mask replace the matching arguments with their default values
    public  ChatStatus(int UnreadMessageNumber, int mask, String UnreadMessageContent1,String chatType, String chatMeta,  boolean isMute) {
         // Mask bit 2 zeroes the count, 4 makes the content "", 8 clears isMute, 0x40 sets
         // chatType to null and 0x80 sets chatMeta to null; other bits have no effect.
         // lastActivityTimeStamp is always 0, and isBlocked and isOnline are always false. For
         // mask 6 the count is 0 and the content is "", while chatType, chatMeta and isMute come
         // from the arguments.
         this(((mask & 2) != 0) ? 0 : UnreadMessageNumber, 0L, ((mask & 4) != 0) ? "" : UnreadMessageContent1,
                 ((mask & 0x40) != 0) ? null : chatType, ((mask & 0x80) == 0) ? chatMeta : null, false,
                 ((mask & 8) != 0) ? false : isMute, false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatStatus)) {
            return false;
        }
        ChatStatus chatStatus = (ChatStatus) obj;
        if (this.isBlocked != chatStatus.isBlocked || this.UnreadMessageNumber != chatStatus.UnreadMessageNumber || !s1_2.d(this.UnreadMessageContent, chatStatus.UnreadMessageContent) || this.isMute != chatStatus.isMute || this.isOnline != chatStatus.isOnline || this.lastActivityTimeStamp != chatStatus.lastActivityTimeStamp || !s1_2.d(this.chatType, chatStatus.chatType) || !s1_2.d(this.chatMeta, chatStatus.chatMeta)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in the same order as equals with a multiplier of 31, so equal
        // objects get equal hashes. The long timestamp is folded into an int by XORing its high
        // and low halves. Five of the hashed fields are mutable, so changing one after the object
        // is put in a hash set or map changes its hash.
        int i = (((this.isBlocked ? 1 : 0) * 31) + this.UnreadMessageNumber) * 31;
        int i2 = (i + this.UnreadMessageContent.hashCode()) * 31;
        int i3 = this.isMute ? 1 : 0;
        int i4 = (i2 + i3) * 31;
        int i5 = this.isOnline ? 1 : 0;
        int i6 = (i4 + i5) * 31;
        long j = this.lastActivityTimeStamp;
        int i7 = (((i6 + ((int) (j ^ (j >>> 32)))) * 31) + (this.chatType == null ? 0 : this.chatType.hashCode())) * 31;
        String str = this.chatMeta;
        return i7 + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ChatStatus(isBlocked=" + isBlocked + ", UnreadMessageNumber=" + UnreadMessageNumber + ", UnreadMessageContent=" + UnreadMessageContent + ", isMute="
                + isMute + ", isOnline=" + isOnline + ", lastActivityTimeStamp=" + lastActivityTimeStamp + ", chatType=" + chatType + ", chatMeta=" + chatMeta + ")";
    }

}
