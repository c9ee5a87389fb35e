/*
 * Pairs an emoji with the span of text it occupies; two instances are equal when both the emoji
 * and the range are equal.
 */
package app.emoji;

import app.range.IntRange;

import app.checks.ChecksKt;

import com.vanniktech.emoji.emoji.Emoji;

public final class EmojiRange {
   public final Emoji emoji;
   public final IntRange range;

   public EmojiRange(Emoji emoji, IntRange range) {
      this.emoji = emoji;
      this.range = range;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this != other) {
         if (other instanceof EmojiRange) {
            EmojiRange otherRange = (EmojiRange)other;
            // areEqual compares the emojis first, then the ranges, and only both matching gives
            // true.
            if (ChecksKt.areEqual(this.emoji, otherRange.emoji)) {
               result = ChecksKt.areEqual(this.range, otherRange.range);
               if (result) {
                  return true;
               }
            }
         }

         result = false;
      } else {
         result = true;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // Combines the two hashes as emoji times 31 plus range, which matches equals; both fields
      // must be non-null here.
      return this.range.hashCode() + this.emoji.hashCode() * 31;
   }

   @Override
   public final String toString() {
      // For a range 3..5 this yields "EmojiRange(emoji=<emoji text>, range=3..5)".
      StringBuilder builder = new StringBuilder();
      builder.append("EmojiRange(emoji=");
      builder.append(this.emoji);
      builder.append(", range=");
      builder.append(this.range);
      builder.append(')');
      return builder.toString();
   }
}
