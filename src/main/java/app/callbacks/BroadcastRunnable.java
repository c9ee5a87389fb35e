/*
 * On run, action 0 calls the static l1_2$b.k; any other value takes the default branch, which
 * reads AlarmManagerSchedulerBroadcastReceiver.a into a local.
 */
package app.callbacks;

import com.adivery.sdk.l1_2$b;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

public final class BroadcastRunnable implements Runnable {
   public final int action;

   public BroadcastRunnable(int action) {
      this.action = action;
   }

   @Override
   public final void run() {
      switch(this.action) {
      case 0:
         l1_2$b.k();
         return;
      default:
         int receiverFlag = AlarmManagerSchedulerBroadcastReceiver.a;
      }
   }
}
