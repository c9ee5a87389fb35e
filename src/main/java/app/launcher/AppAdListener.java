/*
 * Ad listener that ignores clicks and loads; onError only passes its reason to a parameter check.
 */
package app.launcher;

import app.checks.ChecksKt;

import com.adivery.sdk.AdiveryAdListener;

public final class AppAdListener extends AdiveryAdListener {
   @Override
   public final void onAdClicked() {
   }

   @Override
   public final void onAdLoaded() {
   }

   @Override
   public final void onError(String reason) {
      ChecksKt.checkParameter("reason", reason);
   }
}
