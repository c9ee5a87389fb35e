/*
 * Passes the bound string and s0_2 target to s0_2.a when action is 0 and to s0_2.b otherwise; the
 * string is handed over as given, with no null check.
 */
package app.callbacks;

import com.adivery.sdk.s0_2;

public final class SdkStringDispatchRunnable implements Runnable {
   public final int action;
   public final s0_2 target;
   public final String value;

   public SdkStringDispatchRunnable(s0_2 target, String value, int action) {
      this.action = action;
      this.target = target;
      this.value = value;
   }

   @Override
   public final void run() {
      switch(this.action) {
      case 0:
         s0_2.a(this.target, this.value);
         return;
      default:
         s0_2.b(this.target, this.value);
      }
   }
}
