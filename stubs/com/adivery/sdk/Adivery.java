// Stand-in for the Adivery ad SDK (not served by any registry here). No ad network is reached:
// the members that the app calls are kept, and ads are reported as the SDK would report them
// when its server cannot be reached: no ad loads, and each request is answered in the log.
package com.adivery.sdk;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class Adivery {
    static final String NO_AD = "No ad available: the ad network could not be reached";

    static Application application;
    static final List<AdiveryListener> listeners = new ArrayList<>();

    private Adivery() {}

    public static void configure(Application app, String appId) {
        application = app;
    }

    public static void addGlobalListener(AdiveryListener listener) {
        listeners.add(listener);
    }

    public static void prepareRewardedAd(Context context, String placementId) {
        request(placementId);
    }

    public static void prepareInterstitialAd(Context context, String placementId) {
        request(placementId);
    }

    /** Without the ad network no request ever loads an ad. */
    public static boolean isLoaded(String placementId) {
        return false;
    }

    public static void showAd(String placementId) {
        log(placementId, "Ad is not loaded yet");
    }

    /** The request finds no server, which the SDK reports after the call returns. */
    static void request(String placementId) {
        new Handler(Looper.getMainLooper()).post(() -> log(placementId, NO_AD));
    }

    public static void log(String placementId, String message) {
        for (AdiveryListener listener : new ArrayList<>(listeners)) {
            listener.log(placementId, message);
        }
    }
}
