package app.launcher;

/**
 * One chat maker in the launcher's lists: the key that picks its screen, its icon and its title.
 * tag is "free" unless the maker needs the full version.
 */
public final class ChatItem {
    public final String key;
    public final int iconRes;
    public final String title;
    public String tag = "free";

    public ChatItem(String key, int iconRes, String title) {
        this.key = key;
        this.iconRes = iconRes;
        this.title = title;
    }
}
