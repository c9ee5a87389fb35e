// Stand-in for the emoji library's EmojiProvider as its newer version declares it: categories
// whose emojis come as a list.
package app.emoji;

public interface EmojiProvider {
    EmojiCategory[] getCategories();
}
