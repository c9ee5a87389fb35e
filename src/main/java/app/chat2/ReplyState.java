/*
 * A value type for the replied-to message id: two states are equal exactly when their ids are
 * equal.
 */
package app.chat2;

/**
 * The message a message answers, by its messageId; 0 when it answers none.
 */
public final class ReplyState {
    public final long replyMessageId;

    public ReplyState(long replyMessageId) {
        this.replyMessageId = replyMessageId;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ReplyState && this.replyMessageId == ((ReplyState) obj).replyMessageId);
    }

    @Override
    public final int hashCode() {
        // Same mix as Long.hashCode: the high 32 bits are XORed into the low ones, so id 0 hashes
        // to 0 and equal ids always hash alike.
        return (int) (this.replyMessageId ^ (this.replyMessageId >>> 32));
    }

    @Override
    public final String toString() {
        return "ReplyState(replyMessageId=" + this.replyMessageId + ")";
    }
}
