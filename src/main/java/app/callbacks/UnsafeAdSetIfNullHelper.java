package app.callbacks;

import com.adivery.sdk.y2_2;

import sun.misc.Unsafe;

public abstract class UnsafeAdSetIfNullHelper {
   // Atomically stores the value while the slot is still empty.
   public static boolean setIfNull(Unsafe unsafe, Object holder, long offset, y2_2.a_2 value) {
      // Only the first successful store wins. Later calls see a non-null slot and return false
      // without writing.
      while(true) {
         if(unsafe.compareAndSwapObject(holder, offset, null, value)) {
            return true;
         }

         if(unsafe.getObject(holder, offset) != null) {
            return false;
         }
      }
   }
}
