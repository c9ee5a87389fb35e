/*
 * Passes the bound string and t0_2 target to t0_2.b when action is 0 and to t0_2.a for any other
 * action, so action 0 maps to b, not a.
 */
package app.callbacks;

import com.adivery.sdk.t0_2;

public final class SdkStringTaskRunnable implements Runnable {
   public final int action;
   public final t0_2 target;
   public final String value;

   public SdkStringTaskRunnable(t0_2 target, String value, int action) {
      this.action = action;
      this.target = target;
      this.value = value;
   }

   @Override
   public final void run() {
      switch(this.action) {
      case 0:
         t0_2.b(this.target, this.value);
         return;
      default:
         t0_2.a(this.target, this.value);
      }
   }
}
