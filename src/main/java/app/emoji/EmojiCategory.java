package app.emoji;

import com.vanniktech.emoji.emoji.Emoji;

import java.util.List;

/**
 * A category of emojis.
 */
public interface EmojiCategory {
    List<Emoji> getEmojis();
}
