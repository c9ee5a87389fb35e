/*
 * Runnable that TextItemAdapter queues while binding a row, so that adjustTextWidth runs after the
 * new text has been set.
 */
package app.chat.model;

import app.chat.message.MessageItem;

public final class DelayedTextFit implements Runnable {
    public final int mode;
    public final TextItemHolder holder;
    public final MessageItem item;

    public DelayedTextFit(TextItemHolder holder, MessageItem messageHolder, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.item = messageHolder;
    }

    @Override
    public final void run() {
        // Mode 0 fits primaryText, which holds isRead items; any other value fits secondaryText,
        // which holds the rest.
        switch (mode) {
            case 0: {
                TextItemAdapter.adjustTextWidth(holder.primaryText, item);
            }
            break;

            default: {
                TextItemAdapter.adjustTextWidth(holder.secondaryText, item);
            }

        }
    }
}
