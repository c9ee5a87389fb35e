/*
 * Runnable queued on a view so that ChatAdapter.adjustLayoutForText runs later for one side of a
 * LinkItemHolder row, using the message it was built with.
 */
package app.chat.model;

import app.chat.message.MessageItem;

public final class DelayedLinkFit implements Runnable {
    public final int mode;
    public final LinkItemHolder holder;
    public final MessageItem item;

    public DelayedLinkFit(LinkItemHolder holder, MessageItem messageHolder, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.item = messageHolder;
    }

    @Override
    public final void run() {
        // Mode 0 works on primaryText with the first and second link layouts; any other mode, such
        // as 1, works on secondaryText with the third and fourth.
        switch (mode) {
            case 0: {
                ChatAdapter.adjustLayoutForText(holder.primaryText, item, holder.firstLinks, holder.secondLinks);
            }
            break;

            default: {
                ChatAdapter.adjustLayoutForText(holder.secondaryText, item, holder.thirdLinks, holder.fourthLinks);
            }

        }
    }
}
