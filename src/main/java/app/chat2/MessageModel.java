/*
 * Holds one message: ids, timestamp, type, chat link, contents, reply state and tick state, all
 * final. equals compares all eight fields, using s1_2.d for the three object fields.
 */
package app.chat2;

import x7.s1_2;

public final class MessageModel {
    public final long messageId;
    public final long timestamp;
    public final int messageType;
    public final long contactId;
    public final MessageContents message;
    public final ReplyState replyState;
    public final TickState tickState;
    public final long chatId;

    public MessageModel(long messageId, long timestamp, int messageType, long contactId, MessageContents message, ReplyState replyState, TickState tickState, long chatId) {
        this.messageId = messageId;
        this.timestamp = timestamp;
        this.messageType = messageType;
        this.contactId = contactId;
        this.message = message;
        this.replyState = replyState;
        this.tickState = tickState;
        this.chatId = chatId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageModel)) {
            return false;
        }
        MessageModel other = (MessageModel) obj;
        if (this.messageId != other.messageId) {
            return false;
        }
        if (this.timestamp != other.timestamp) {
            return false;
        }
        if (this.messageType != other.messageType) {
            return false;
        }
        if (this.contactId != other.contactId) {
            return false;
        }
        if (!s1_2.d(this.message, other.message)) {
            return false;
        }
        if (!s1_2.d(this.replyState, other.replyState)) {
            return false;
        }
        if (!s1_2.d(this.tickState, other.tickState)) {
            return false;
        }
        return this.chatId == other.chatId;
    }

    @Override
    public final int hashCode() {
        long id = this.messageId;
        // Each long is folded to an int as (v ^ (v >>> 32)); for messageId 1 and timestamp 0,
        // result is 1 * 31 + 0 = 31.
        int result = (((int) (id ^ (id >>> 32))) * 31) + ((int) ((this.timestamp >>> 32) ^ this.timestamp));
        int type = this.messageType;
        long contact = this.contactId;
        // Folds the fields in the order messageType, contactId, message, replyState, tickState,
        // chatId, multiplying by 31 between steps. A null object field throws NullPointerException
        // here.
        return ((this.tickState.hashCode() + ((this.replyState.hashCode() + ((this.message.hashCode() + (((((result * 31) + type) * 31) + ((int) ((contact >>> 32) ^ contact))) * 31)) * 31)) * 31)) * 31) + ((int) ((this.chatId >>> 32) ^ this.chatId));
    }

    @Override
    public final String toString() {
        return "MessageModel(messageId=" + this.messageId + ", timestamp=" + this.timestamp + ", messageType=" + this.messageType + ", contactId=" + this.contactId + ", message=" + this.message + ", replyState=" + this.replyState + ", tickState=" + this.tickState + ", chatId=" + this.chatId + ")";
    }
}
