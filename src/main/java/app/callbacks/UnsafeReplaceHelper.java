package app.callbacks;

import com.adivery.sdk.y2_2;

import sun.misc.Unsafe;

public abstract class UnsafeReplaceHelper {
   // Atomically replaces the expected value while the slot still holds it.
   public static boolean replaceIfMatches(Unsafe unsafe, Object holder, long offset, y2_2.h_2 expected, Object replacement) {
      // Writes the replacement only while the slot still holds expected, compared by reference.
      // Returns false without writing if any other value is present.
      while(true) {
         if(unsafe.compareAndSwapObject(holder, offset, expected, replacement)) {
            return true;
         }

         if(unsafe.getObject(holder, offset) != expected) {
            return false;
         }
      }
   }
}
