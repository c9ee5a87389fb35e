package app.events;

/**
 * Hands a chat screen, its adapter and its message list to the row click handler (kind 6:
 * iphone_msg1).
 */
public final class ItemEventListener {
    public final Object activity;
    public final Object adapter;
    public final Object items;
    public final int kind;

    public ItemEventListener(Object activity, Object adapter, Object items, int kind) {
        this.activity = activity;
        this.adapter = adapter;
        this.items = items;
        this.kind = kind;
    }
}
