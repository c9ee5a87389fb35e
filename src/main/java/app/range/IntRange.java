/*
 * Closed integer range whose bounds come from IntProgression. first > last means empty; EMPTY is
 * 1..0.
 */
package app.range;

public final class IntRange extends IntProgression {
   public static final IntRange EMPTY = new IntRange(1, 0, 1);

   public IntRange(int first, int last, int step) {
      super(first, last, step);
   }

   /**
    * Checks only the bounds and ignores step: 1..9 with step 2 still contains 4.
    */
   public final boolean contains(int value) {
      boolean result;
      if (this.first <= value && value <= this.last) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final boolean equals(Object other) {
      // Every empty range equals every other empty range whatever its bounds, so 5..2 equals 1..0;
      // step is never compared.
      if (other instanceof IntRange) {
         if (this.isEmpty() && ((IntRange)other).isEmpty()) {
            return true;
         }

         IntRange otherRange = (IntRange)other;
         if (this.first == otherRange.first && this.last == otherRange.last) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final boolean isEmpty() {
      boolean result;
      if (this.first > this.last) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      int result;
      // Every empty range hashes to -1, which keeps hashCode consistent with equals for ranges
      // such as 5..2 and 1..0.
      if (this.isEmpty()) {
         result = -1;
      } else {
         result = this.first * 31 + this.last;
      }

      return result;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(this.first);
      builder.append("..");
      builder.append(this.last);
      return builder.toString();
   }
}
