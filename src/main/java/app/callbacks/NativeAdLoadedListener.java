/*
 * Receives a loaded Google Mobile Ads native ad and does nothing with it; the ad is neither stored
 * nor shown.
 */
package app.callbacks;

import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
   @Override
   public final void onNativeAdLoaded(NativeAd nativeAd) {
   }
}
