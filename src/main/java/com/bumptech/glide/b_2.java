package com.bumptech.glide;

import android.app.Activity;

import com.adivery.sdk.Adivery;

/**
 * What a screen does when the ad network reports on its ads (see app.listeners.AdListener): G
 * when an interstitial ad has loaded, J when a rewarded ad has loaded, I when a rewarded ad has
 * closed, saying whether the reward was earned. A screen overrides the events it acts on.
 */
public abstract class b_2 {
    /** Readies the ad network for a screen that shows ads (it may open without the launcher). */
    public static void m(Activity activity) {
        Adivery.configure(activity.getApplication(), "YOUR_ADIVERY_APP_ID");
    }

    public void G() {
    }

    public abstract void I(boolean rewarded);

    public void J() {
    }
}
