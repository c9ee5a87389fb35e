// Stand-in for the Adivery ad SDK's global listener: the events it reports; each does nothing
// unless the app overrides it.
package com.adivery.sdk;

public abstract class AdiveryListener {
    public void log(String placementId, String log) {
    }

    public void onAppOpenAdLoaded(String placementId) {
    }

    public void onInterstitialAdLoaded(String placementId) {
    }

    public void onInterstitialAdShown(String placementId) {
    }

    public void onRewardedAdLoaded(String placementId) {
    }

    public void onRewardedAdClosed(String placementId, boolean isRewarded) {
    }
}
