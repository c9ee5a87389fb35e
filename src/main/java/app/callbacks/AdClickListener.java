/*
 * Routes each click to one of three static z1_2 handlers, chosen by the action code fixed at
 * construction: 0 calls a, 1 calls b, and any other value calls c, each given the target and the
 * clicked view.
 */
package app.callbacks;

import android.view.View;

import com.adivery.sdk.z1_2;

public final class AdClickListener implements View.OnClickListener {
   public final int action;
   public final z1_2 target;

   public AdClickListener(z1_2 target, int action) {
      this.action = action;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      switch(this.action) {
      case 0:
         z1_2.a(this.target, view);
         return;
      case 1:
         z1_2.b(this.target, view);
         return;
      default:
         z1_2.c(this.target, view);
      }
   }
}
