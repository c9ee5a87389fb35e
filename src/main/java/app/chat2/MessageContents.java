/*
 * Holds a message's text, time-place string and image string, with equality and hashing based on
 * all three values. text and messageTimePlace can be reassigned while messageImage cannot. Because
 * all three feed hashCode, changing a field alters the hash, so an instance kept in a hash-based
 * collection must not be changed there.
 */
package app.chat2;

import x7.s1_2;

public final class MessageContents {
    public String text;
    public String messageTimePlace;
    public final String messageImage;

    public MessageContents(String text, String messageTimePlace, String messageImage) {
        s1_2.o("text", text);
        s1_2.o("messageTimePlace", messageTimePlace);
        s1_2.o("messageImage", messageImage);
        this.text = text;
        this.messageTimePlace = messageTimePlace;
        this.messageImage = messageImage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageContents)) {
            return false;
        }
        MessageContents other = (MessageContents) obj;
        if (!s1_2.d(this.text, other.text)) {
            return false;
        }
        if (!s1_2.d(this.messageTimePlace, other.messageTimePlace)) {
            return false;
        }
        return s1_2.d(this.messageImage, other.messageImage);
    }

    @Override
    public final int hashCode() {
        // Combines the three field hashes as (text * 31 + timePlace) * 31 + image; with hashes 1,
        // 2 and 3 this gives (31 + 2) * 31 + 3 = 1026.
        return this.messageImage.hashCode() + (this.text.hashCode() * 31 + this.messageTimePlace.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MessageContents(text=");
        sb.append(this.text);
        sb.append(", messageTimePlace=");
        sb.append(this.messageTimePlace);
        sb.append(", messageImage=");
        return sb.append(this.messageImage).append(")").toString();
    }
}
