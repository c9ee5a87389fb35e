package app.callbacks;

/**
 * What a chat screen does with one row of its message list (the adapter's cache): onItemClick
 * starts a reply to it, onItemLongClick opens its edit/delete dialog. position indexes the list.
 */
public interface ItemCallbacks {
    void onItemClick(int position);

    void onItemLongClick(int position);
}
