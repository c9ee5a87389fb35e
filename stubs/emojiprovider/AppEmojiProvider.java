// Stand-in for the newer emoji library's iOS emoji provider, over the iOS provider that the build
// holds (emoji-ios 0.6.0).
package emojiprovider;

import com.vanniktech.emoji.ios.IosEmojiProvider;

import java.util.Arrays;
import java.util.List;

import app.emoji.EmojiCategory;
import app.emoji.EmojiProvider;

public class AppEmojiProvider implements EmojiProvider {
    private final IosEmojiProvider ios = new IosEmojiProvider();

    @Override
    public EmojiCategory[] getCategories() {
        com.vanniktech.emoji.emoji.EmojiCategory[] categories = ios.getCategories();
        EmojiCategory[] result = new EmojiCategory[categories.length];
        for (int i = 0; i < categories.length; i++) {
            List emojis = Arrays.asList(categories[i].getEmojis());
            result[i] = () -> emojis;
        }
        return result;
    }
}
