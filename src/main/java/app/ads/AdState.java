package app.ads;

import android.content.Context;

import com.adivery.sdk.Adivery;
import com.bumptech.glide.b_2;

import app.listeners.AdListener;

/**
 * A screen's ads. From its creation on, the ad network reports to it (through AdListener), and it
 * hands the reports on to listener; loaded says that a rewarded ad is ready to show.
 */
public final class AdState {
    public final Context context;
    public boolean loaded;
    /** The screen's part that acts on the ads. */
    public b_2 listener;

    public AdState(Context context) {
        this.context = context;
        Adivery.addGlobalListener(new AdListener(this));
    }

    /** Asks for an interstitial and a rewarded ad. */
    public final void load() {
        Adivery.prepareInterstitialAd(context, "YOUR_ADIVERY_PLACEMENT_ID");
        Adivery.prepareRewardedAd(context, "YOUR_ADIVERY_PLACEMENT_ID");
    }

    /** Shows the ad if it has loaded. */
    public final void showAd() {
        if (Adivery.isLoaded("YOUR_ADIVERY_PLACEMENT_ID")) {
            Adivery.showAd("YOUR_ADIVERY_PLACEMENT_ID");
        }
    }
}
