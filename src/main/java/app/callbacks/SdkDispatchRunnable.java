/*
 * When run, calls a static s0_2 method on the bound target: b for action 0, and a for every other
 * action code.
 */
package app.callbacks;

import com.adivery.sdk.s0_2;

public final class SdkDispatchRunnable implements Runnable {
   public final int action;
   public final s0_2 target;

   public SdkDispatchRunnable(s0_2 target, int action) {
      this.action = action;
      this.target = target;
   }

   @Override
   public final void run() {
      switch(this.action) {
      case 0:
         s0_2.b(this.target);
         return;
      default:
         s0_2.a(this.target);
      }
   }
}
