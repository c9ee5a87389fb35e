package handlers;

/**
 * Hands a chat screen to the row click handler of its adapter (kind 11: instagramDirect).
 */
public final class MessageListener {
    public final int kind;
    public final Object activity;

    public MessageListener(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
    }
}
