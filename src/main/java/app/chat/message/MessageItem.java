/*
 * Mutable chat message record holding sender, text, avatar, counts, a timestamp and read and sent
 * flags, plus a shared static version number and a static key string.
 */
package app.chat.message;

import android.graphics.Bitmap;

import java.util.Date;

public final class MessageItem {
    public static int version = 2;
    public static String phoneTimeKey = "phoneTime";
    public String sender;
    public CharSequence text;
    public Bitmap avatar;
    public int unreadCount;
    public int timestamp;
    public boolean isRead;
    public boolean isSent;

    // Sent message
    public MessageItem(boolean old, CharSequence text, int unreadCount, String sender) {
        this.isRead = old;
        this.text = text;
        this.timestamp = unreadCount;
        this.sender = sender;
        this.isSent = true;
        this.unreadCount = 0;
        long currentTimeMillis = new Date().getTime();
    }


    public MessageItem() {
    }

    /**
     * Leaves sender, avatar and timestamp unset and isSent false, whereas the four-argument
     * constructor marks the item sent and zeroes unreadCount.
     */
    public MessageItem(String text, int unreadCount, boolean read) {
        this.isRead = read;
        this.text = text;
        this.unreadCount = unreadCount;
        long currentTimeMillis = new Date().getTime();
    }
}
