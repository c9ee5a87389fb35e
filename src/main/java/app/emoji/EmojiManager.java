/*
 * Builds the emoji lookup table and the emoji regex from an installed provider. install walks the
 * provider's categories, stores every base emoji and each of its variants in emojisByUnicode under
 * its unicode, then joins all those unicodes, each quoted as a literal, into one alternation for
 * emojiPattern. Other classes read the static fields directly and call ensureInstalled first, so
 * install must run before any lookup. Because install is synchronized on the class, two installs
 * never interleave.
 */
package app.emoji;

import app.codec.MessageListAdapter;

import app.checks.ChecksKt;

import com.vanniktech.emoji.emoji.Emoji;
import com.vanniktech.emoji.ios.IosEmoji;

import emojiprovider.AppEmojiProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.regex.Pattern;

import regex.RegexFlag;
import regex.WidthAdjuster;

/**
 * Stores all of the supported emojis by unicode and keeps the installed provider.
 */
public final class EmojiManager {
    /**
     * Maps each unicode string, base or variant, to its Emoji; when two emojis share a unicode,
     * the later put overwrites the earlier one.
     */
    public static final LinkedHashMap emojisByUnicode = new LinkedHashMap(3000);
    public static EmojiProvider provider;
    public static EmojiCategory[] categories;
    public static WidthAdjuster emojiPattern;

    /**
     * categories is assigned before any check, so if this method later throws, ensureInstalled
     * still passes.
     */
    public synchronized static void install(AppEmojiProvider emojiProvider) {
        categories = emojiProvider.getCategories();
        provider = emojiProvider;
        EmojiManager.emojisByUnicode.clear();
        ArrayList unicodes = new ArrayList(3000);
        emojiProvider.getCategories();

        // Reads exactly the first eight categories, so the provider must return at least eight;
        // each emoji and variant is cast to IosEmoji.
        for (int categoryIndex = 0; categoryIndex < 8; ++categoryIndex) {
            List emojis = emojiProvider.getCategories()[categoryIndex].getEmojis();
            int emojiCount = emojis.size();

            for (int emojiIndex = 0; emojiIndex < emojiCount; ++emojiIndex) {
                Emoji emoji = (Emoji) emojis.get(emojiIndex);
                String unicode = ((IosEmoji) emoji).getUnicode();
                List variants = ((IosEmoji) emoji).getVariants();
                EmojiManager.emojisByUnicode.put(unicode, emoji);
                unicodes.add(unicode);
                int variantCount = variants.size();

                for (int variantIndex = 0; variantIndex < variantCount; ++variantIndex) {
                    Emoji variant = (Emoji) variants.get(variantIndex);
                    String variantUnicode = ((IosEmoji) variant).getUnicode();
                    EmojiManager.emojisByUnicode.put(variantUnicode, variant);
                    unicodes.add(variantUnicode);
                }
            }
        }

        // True only when no unicode was collected, i.e. every read category was empty.
        if (!unicodes.isEmpty() ^ true) {
            throw new IllegalArgumentException("Your EmojiProvider must at least have one category with at least one emoji.".toString());
        } else {
            MessageListAdapter comparator = new MessageListAdapter(23);
            // Java alternation takes the first alternative that matches, so the comparator's order
            // decides which literal wins when one is a prefix of another.
            if (unicodes.size() > 1) {
                Collections.sort(unicodes, comparator);
            }

            StringBuilder patternBuilder = new StringBuilder((int) 12000);
            int unicodeCount = unicodes.size();

            for(int i = 0; i < unicodeCount; ++i) {
                String literal = (String)unicodes.get(i);
                ChecksKt.checkParameter("literal", literal);
                // Quoting keeps characters such as '*' or '#' in keycap emojis from acting as
                // regex syntax.
                String quoted = Pattern.quote(literal);
                ChecksKt.checkExpression("quote(literal)", quoted);
                patternBuilder.append(quoted);
                patternBuilder.append('|');
            }

            // Drops the trailing '|': for "a" and "b" the builder holds "\Qa\E|\Qb\E|" and becomes
            // "\Qa\E|\Qb\E".
            String alternatives = patternBuilder.deleteCharAt(patternBuilder.length() - 1).toString();
            ChecksKt.checkExpression("patternBuilder.deleteCha\u2026er.length - 1).toString()", alternatives);
            RegexFlag option;
            emojiPattern = new WidthAdjuster(alternatives, option = RegexFlag.IGNORE_CASE);

            // Wraps the alternation as "(...)+" so a run of adjacent emojis matches as one
            // sequence; Pattern.compile throws PatternSyntaxException if the joined text is not
            // valid.
            StringBuilder repeatedBuilder = new StringBuilder();
            repeatedBuilder.append("(");
            repeatedBuilder.append(alternatives);
            repeatedBuilder.append(")+");
            String repeated = repeatedBuilder.toString();
            ChecksKt.checkParameter("pattern", repeated);
            int value = option.getValue();
            // CASE_INSENSITIVE (2) also gets UNICODE_CASE (0x40)
            Pattern compiled = Pattern.compile(repeated, (value & 2) != 0 ? value | 0x40 : value);
            ChecksKt.checkExpression("compile(pattern, ensureUnicodeCase(option.value))", compiled);
        }
    }

    /**
     * Throws unless install has at least reached its first assignment.
     */
    public static void ensureInstalled() {
        if (categories == null) {
            throw new IllegalStateException("Please install an EmojiProvider through the EmojiManager.install() method first.".toString());
        }
    }
}
