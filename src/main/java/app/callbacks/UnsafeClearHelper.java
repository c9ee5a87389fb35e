package app.callbacks;

import com.adivery.sdk.c3_2;

import sun.misc.Unsafe;

public abstract class UnsafeClearHelper {
   // Atomically clears the slot while it still holds the expected value.
   public static boolean clearIfMatches(Unsafe unsafe, Object holder, long offset, c3_2 expected) {
      // The loop retries only while the slot still holds expected, compared by reference. Any
      // other value ends the loop with false.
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
