/*
 * On run, calls one of three static y0_2 methods on the bound target: action 0 calls c, action 1
 * calls b, and any other value calls a.
 */
package app.callbacks;

import com.adivery.sdk.y0_2;

public final class SdkCleanupRunnable implements Runnable {
   public final int action;
   public final y0_2 target;

   public SdkCleanupRunnable(y0_2 target, int action) {
      this.action = action;
      this.target = target;
   }

   @Override
   public final void run() {
      switch(this.action) {
      case 0:
         y0_2.c(this.target);
         return;
      case 1:
         y0_2.b(this.target);
         return;
      default:
         y0_2.a(this.target);
      }
   }
}
