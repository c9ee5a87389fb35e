/*
 * Posted task that runs ItemListAdapter.fitTextWidth for its MessageItem on one view of the
 * holder: timeView when kind is 0, messageView for any other kind.
 */
package app.chat.model;

import app.chat.message.MessageItem;

public final class MessageClickRunnable implements Runnable {
    public final MessageItem item;
    public final MessageHolder holder;
    public final int kind;

    public MessageClickRunnable(MessageHolder messageHolder, MessageItem s, int ii) {
        kind = ii;
        this.holder = messageHolder;
        this.item = s;
    }
    @Override
    public void run() {
        switch (kind) {
            case 0:
                ItemListAdapter.fitTextWidth(holder.timeView, item);
                break;
            default:
                ItemListAdapter.fitTextWidth(holder.messageView, item);
                break;
        }

    }
}
