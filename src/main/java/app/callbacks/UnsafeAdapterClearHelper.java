package app.callbacks;

import com.adivery.sdk.a3_2;

import sun.misc.Unsafe;

public abstract class UnsafeAdapterClearHelper {
   // Atomically clears the slot while it still holds the expected value.
   public static boolean clearIfMatches(Unsafe unsafe, Object holder, long offset, a3_2 expected) {
      // Retries while the slot still holds expected by reference. Returns false as soon as a
      // different value is seen.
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
