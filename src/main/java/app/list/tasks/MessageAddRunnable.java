/*
 * Plays one automated message in two stages. Mode 0 blocks with sleeps, so it belongs off the UI
 * thread: it waits, has ButtonTextRunnable swap the attach button text, waits in proportion to the
 * message length, restores the text and posts this class in the append mode to the UI thread. That
 * stage adds the message to the adapter, scrolls the list and calls runFrom on the owner for the
 * next message if it exists and is unread. The owner's messages, host and callback are shared with
 * ButtonTextRunnable.
 */
package app.list.tasks;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.model.ChatAdapter;

import autochat.AutoChatState;

import app.chat.callbacks.ChatCallbacks;

import app.chat.message.MessageItem;

import pellemex.future.ir.zoodg.old_version.messengers.activities.ChatPVGenerator;

import app.util.AppUtils;

import app.view.ViewInflater;

public final class MessageAddRunnable implements Runnable {
    /**
     * Zero selects the sleep-and-post sequence; any other value selects the append step, which
     * touches the adapter and views and so must run on the UI thread.
     */
    public final int mode;
    public final AutoChatState owner;
    /**
     * Index into owner.messages of the item this runnable handles; it must be in range in both
     * modes.
     */
    public final int position;

    public MessageAddRunnable(AutoChatState autoChatState, int position, int mode) {
        this.mode = mode;
        this.owner = autoChatState;
        this.position = position;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        int position = this.position;
        AutoChatState autoChat = this.owner;
        switch (mode) {
            case 0:
                // Show the typing text for a time based on the message length, restore it, then post the message
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException interruptedException) {
                    // An interrupt is only printed and the run carries on, so it cuts the current
                    // wait short but does not cancel the message.
                    interruptedException.printStackTrace();
                }
                // host is cast to Activity so the button and list work can be posted to the UI
                // thread instead of being done here.
                Activity activity = (Activity) autoChat.host;
                activity.runOnUiThread(new ButtonTextRunnable(autoChat, 0));
                try {
                    // Waits 200 ms per character of the item's text: a 10-character text waits
                    // 2000 ms, or 3100 ms counting the one-second and 100 ms pauses. A null text
                    // would throw here.
                    Thread.sleep(200L * (long) ((MessageItem) autoChat.messages.get(position)).text.length());
                } catch (InterruptedException interruptedException) {
                    interruptedException.printStackTrace();
                }
                activity.runOnUiThread(new ButtonTextRunnable(autoChat, 1));
                try {
                    Thread.sleep(100);
                } catch (InterruptedException interruptedException) {
                    interruptedException.printStackTrace();
                }
                // A new instance in the append mode carries the same owner and position onto the
                // UI thread.
                activity.runOnUiThread(new MessageAddRunnable(autoChat, position, 1));
                return;
            default:
                // Append the message to the list and schedule the next one unless it is already read
                ChatCallbacks chatHost = (ChatCallbacks) autoChat.callback;
                MessageItem msg = (MessageItem) autoChat.messages.get(position);
                ChatPVGenerator chatPVGenerator = (ChatPVGenerator) chatHost.activity;
                ChatAdapter chatAdapter = chatPVGenerator.adapter;
                // size, read before the add, is passed as the inserted position, and the row
                // before it is refreshed unless size is 0, so index -1 is never notified.
                int size = chatPVGenerator.items.size();
                chatAdapter.items.add(msg);
                chatAdapter.notifyItemInserted(size);
                if (size > 0) {
                    chatAdapter.notifyItemChanged(size - 1);
                }
                ChatPVGenerator chatPVGenerator2 = (ChatPVGenerator) chatHost.activity;
                RecyclerView recyclerView = chatPVGenerator2.messageList;
                ViewInflater.scrollToLast(chatPVGenerator2.items, 1, recyclerView);
                int size2 = autoChat.messages.size();
                int next = position + 1;
                // With position 4 and five messages, next is 5 and only the debug line is written;
                // otherwise runFrom is called only when the next message is still unread, so a
                // read one ends the run.
                if (size2 > next) {
                    if (!((MessageItem) autoChat.messages.get(next)).isRead) {
                        autoChat.runFrom(next);
                    }
                } else {
                    AppUtils.logDebug("lower than size");
                }
        }
    }
}
