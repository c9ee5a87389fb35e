package app.ads;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.adivery.sdk.Adivery;
import com.adivery.sdk.AdiveryListener;
import com.bumptech.glide.b_2;

import app.listeners.AdListener;

/**
 * A screen's ads. The ad network hands every report to every global listener, whichever screen
 * asked for the ad, and shows its ads in a screen of its own, which pauses the screen under it. So
 * one listener, registered once, hands each report on to the AdListener of the screen with ads that
 * last came to the front, until another such screen comes to the front or it is destroyed, once
 * that screen has set listener: the other screens, and a screen whose listener is not set yet, get
 * none. loaded says that a rewarded ad that this screen asked for has loaded once.
 */
public final class AdState {
    /** The ads of the screen with ads that last came to the front. */
    static AdState front;

    static {
        Adivery.addGlobalListener(new AdiveryListener() {
            @Override
            public void onInterstitialAdLoaded(String placementId) {
                if (ready()) front.reports.onInterstitialAdLoaded(placementId);
            }

            @Override
            public void onRewardedAdLoaded(String placementId) {
                if (ready()) front.reports.onRewardedAdLoaded(placementId);
            }

            @Override
            public void onRewardedAdClosed(String placementId, boolean isRewarded) {
                if (ready()) front.reports.onRewardedAdClosed(placementId, isRewarded);
            }
        });
    }

    public final Context context;
    public boolean loaded;
    /** The screen's part that acts on the ads. */
    public b_2 listener;
    final AdListener reports = new AdListener(this);

    public AdState(Context context) {
        this.context = context;
        ((LifecycleOwner) context).getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) {
                front = this;
            } else if (event == Lifecycle.Event.ON_DESTROY && front == this) {
                front = null;
            }
        });
    }

    /** That screen has a listener for the reports. */
    static boolean ready() {
        return front != null && front.listener != null;
    }

    /** Asks for an interstitial and a rewarded ad. */
    public final void load() {
        Adivery.prepareInterstitialAd(context, "YOUR_ADIVERY_PLACEMENT_ID");
        start();
    }

    /** Asks for a rewarded ad alone, for a screen that shows no interstitial. */
    public final void start() {
        Adivery.prepareRewardedAd(context, "YOUR_ADIVERY_PLACEMENT_ID");
    }

    /** Shows the placement's loaded ad, once a rewarded ad that this screen asked for has loaded. */
    public final void showAd() {
        if (loaded && Adivery.isLoaded("YOUR_ADIVERY_PLACEMENT_ID")) {
            Adivery.showAd("YOUR_ADIVERY_PLACEMENT_ID");
        }
    }
}
