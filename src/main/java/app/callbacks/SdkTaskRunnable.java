/*
 * Calls the static t0_2.d on the bound target for action 0, and t0_2.c for any other action code.
 */
package app.callbacks;

import com.adivery.sdk.t0_2;

public final class SdkTaskRunnable implements Runnable {
   public final int action;
   public final t0_2 target;

   public SdkTaskRunnable(t0_2 target, int action) {
      this.action = action;
      this.target = target;
   }

   @Override
   public final void run() {
      switch(this.action) {
      case 0:
         t0_2.d(this.target);
         return;
      default:
         t0_2.c(this.target);
      }
   }
}
