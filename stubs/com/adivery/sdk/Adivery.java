// Stand-in for the Adivery ad SDK (not served by any registry here). It reaches no network and
// shows no ad content: it stands in for an ad network that has an ad for every request. Each
// request loads one placeholder ad of the kind asked for, reported to the listeners after the call
// returns; showAd shows a placement's loaded interstitial, else its rewarded ad, and uses it up:
// an interstitial is reported shown, a rewarded ad, after the call returns, closed as watched to
// the end. The banner shows a plain placeholder (AdiveryBannerAdView).
package com.adivery.sdk;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class Adivery {
    static Application application;
    static final List<AdiveryListener> listeners = new ArrayList<>();
    /** The placements of the loaded ads, one entry an ad. */
    static final List<String> interstitialAds = new ArrayList<>();
    static final List<String> rewardedAds = new ArrayList<>();

    private Adivery() {}

    public static void configure(Application app, String appId) {
        application = app;
    }

    public static void addGlobalListener(AdiveryListener listener) {
        listeners.add(listener);
    }

    public static void prepareInterstitialAd(Context context, String placementId) {
        later(() -> {
            interstitialAds.add(placementId);
            report(listener -> listener.onInterstitialAdLoaded(placementId));
        });
    }

    public static void prepareRewardedAd(Context context, String placementId) {
        later(() -> {
            rewardedAds.add(placementId);
            report(listener -> listener.onRewardedAdLoaded(placementId));
        });
    }

    public static boolean isLoaded(String placementId) {
        return interstitialAds.contains(placementId) || rewardedAds.contains(placementId);
    }

    public static void showAd(String placementId) {
        if (interstitialAds.remove(placementId)) {
            report(listener -> listener.onInterstitialAdShown(placementId));
        } else if (rewardedAds.remove(placementId)) {
            later(() -> report(listener -> listener.onRewardedAdClosed(placementId, true)));
        } else {
            log(placementId, "Ad is not loaded yet");
        }
    }

    public static void log(String placementId, String message) {
        report(listener -> listener.log(placementId, message));
    }

    interface Report {
        void to(AdiveryListener listener);
    }

    static void report(Report report) {
        for (AdiveryListener listener : new ArrayList<>(listeners)) {
            report.to(listener);
        }
    }

    /** On the main thread, after the call that asked for it has returned. */
    static void later(Runnable step) {
        new Handler(Looper.getMainLooper()).post(step);
    }
}
