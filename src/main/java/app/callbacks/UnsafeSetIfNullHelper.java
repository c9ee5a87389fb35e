package app.callbacks;

import sun.misc.Unsafe;

public abstract class UnsafeSetIfNullHelper {
   // Atomically stores the value while the slot is still empty.
   public static boolean setIfNull(Unsafe unsafe, Object holder, long offset, Object value) {
      // Returns false once any non-null value is present, so an earlier store is never
      // overwritten.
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
