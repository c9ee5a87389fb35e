/*
 * Callbacks for the typing indicator, scrolling, change refresh and each added message.
 */
package app.list.tasks;

import app.chat.message.ChatMessage;

public interface ChatCallbacks {
    void showTyping();

    void hideTyping();

    void scrollToEnd();

    void notifyChanged();

    void onMessageAdded(ChatMessage message);
}
