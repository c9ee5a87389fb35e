package autochat;

import java.util.ArrayList;

import app.chat.message.MessageItem;
import app.list.tasks.MessageAddRunnable;

/**
 * Auto chat of ChatPVGenerator: the chat was cleared and its old messages are kept here; each
 * time the user sends a message, the other side's replies that followed it are typed again.
 */
public final class AutoChatState {
    /** Position of the last reply (unread item) in messages. */
    public int index;
    public boolean started;
    /** ChatCallbacks of kind 15, carrying the ChatPVGenerator. */
    public Object callback;
    public Object host;
    /** Number of messages in the chat when the user last sent one. */
    public int count;
    public boolean atStart;
    public ArrayList messages;

    /** Types the saved message at position, then the unread ones right after it (on a worker thread). */
    public final void runFrom(int position) {
        started = true;
        new Thread(new MessageAddRunnable(this, position, 0)).start();
    }

    /** The chat now holds size messages; the reply saved at that place, if any, comes next. */
    public final void onMessageCountChanged(int size) {
        count = size;
        if (size <= index && !((MessageItem) messages.get(size)).isRead) {
            runFrom(size);
        }
    }
}
