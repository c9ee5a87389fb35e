package app.range;

import kotlin.collections.IntIterator;

import java.util.NoSuchElementException;

/**
 * Iterates first, first+step, … up to last; stopping relies on next reaching last exactly.
 */
public final class IntRangeIterator extends IntIterator {
   public final int step;
   public final int last;
   public boolean hasMore;
   public int next;

   public IntRangeIterator(int first, int last, int step) {
      this.step = step;
      this.last = last;
      boolean hasElements = true;
      // A positive step needs first <= last and a zero or negative step needs first >= last,
      // otherwise iteration is empty.
      if (step > 0) {
         if (first > last) {
            hasElements = false;
         }
      } else if (first < last) {
         hasElements = false;
      }

      this.hasMore = hasElements;
      if (!hasElements) {
         first = last;
      }

      this.next = first;
   }

   @Override
   public final boolean hasNext() {
      return this.hasMore;
   }

   @Override
   public final int nextInt() {
      int value = this.next;
      // Returning last clears hasMore, so for 1..3 step 1 the values are 1, 2, 3; a further call
      // throws NoSuchElementException.
      if (value == this.last) {
         if (this.hasMore) {
            this.hasMore = false;
         } else {
            throw new NoSuchElementException();
         }
      } else {
         this.next += this.step;
      }

      return value;
   }
}
