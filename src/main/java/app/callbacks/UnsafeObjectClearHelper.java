package app.callbacks;

import sun.misc.Unsafe;

public abstract class UnsafeObjectClearHelper {
   // Atomically clears the slot while it still holds the expected value.
   public static boolean clearIfMatches(Unsafe unsafe, Object holder, long offset, Object expected) {
      // The slot is compared by reference, not equals(). A failed swap is retried only while the
      // slot still holds expected.
      while(true) {
         if(unsafe.compareAndSwapObject(holder, offset, expected, null)) {
            return true;
         }

         if(unsafe.getObject(holder, offset) != expected) {
            return false;
         }
      }
   }
}
