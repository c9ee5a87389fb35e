/*
 * Turns one regex match into an EmojiRange by looking up the matched text in
 * EmojiManager.emojisByUnicode, giving null when the text has no entry.
 */
package app.emoji;

import app.range.IntRange;

import base.MessageWidthHelper;

import app.checks.ChecksKt;

import com.vanniktech.emoji.emoji.Emoji;

import functions.SingleArgFunction;

import java.util.LinkedHashMap;
import java.util.regex.Matcher;

import regex.RegexMatch;

public final class EmojiMatchTransform extends MessageWidthHelper implements SingleArgFunction {
   /**
    * Shared instance, created with arity 1 to match its single argument.
    */
   public static final EmojiMatchTransform instance = new EmojiMatchTransform(1);

   public EmojiMatchTransform(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object argument) {
      RegexMatch match = (RegexMatch)argument;
      ChecksKt.checkParameter("it", match);
      LinkedHashMap emojis = EmojiManager.emojisByUnicode;
      Matcher matcher = match.matcher;
      String unicode = matcher.group();
      ChecksKt.checkExpression("matchResult.group()", unicode);
      // Throws IllegalStateException if install has not run.
      EmojiManager.ensureInstalled();
      Emoji emoji = (Emoji)EmojiManager.emojisByUnicode.get(unicode.toString());
      // The range's end is the matcher bounds' last plus one, with step 1.
      return emoji != null
            ? new EmojiRange(emoji, new IntRange(ChecksKt.matchBounds(matcher.start(), matcher.end()).first, ChecksKt.matchBounds(matcher.start(), matcher.end()).last + 1, 1))
            : null;
   }
}
