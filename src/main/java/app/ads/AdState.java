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
 * asked for the ad; an ad shows over the screen in front. So one listener, registered once, hands
 * each report on to the AdListener of the screen in front, once that screen has set listener: the
 * screens behind, and a screen whose listener is not set yet, get none. loaded says that the
 * rewarded ad that this screen asked for is ready to show.
 */
public final class AdState {
    /** The ads of the screen in front, if it has any. */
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
            } else if (event == Lifecycle.Event.ON_PAUSE && front == this) {
                front = null;
            }
        });
    }

    /** The screen in front has ads and a listener for their reports. */
    static boolean ready() {
        return front != null && front.listener != null;
    }

    /** Asks for an interstitial and a rewarded ad. */
    public final void load() {
        Adivery.prepareInterstitialAd(context, "YOUR_ADIVERY_PLACEMENT_ID");
        start();
    }

    /**
     * Asks for a rewarded ad alone, for a screen that shows no interstitial: both kinds share the
     * placement, and an interstitial left unshown would be shown in place of the rewarded ad.
     */
    public final void start() {
        Adivery.prepareRewardedAd(context, "YOUR_ADIVERY_PLACEMENT_ID");
    }

    /** Shows the ad once the rewarded ad that this screen asked for has loaded. */
    public final void showAd() {
        if (loaded && Adivery.isLoaded("YOUR_ADIVERY_PLACEMENT_ID")) {
            Adivery.showAd("YOUR_ADIVERY_PLACEMENT_ID");
        }
    }
}
