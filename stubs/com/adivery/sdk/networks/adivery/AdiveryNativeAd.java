// Stand-in for the Adivery ad SDK's native ad. A tap on it is reported in the SDK's log, as there
// is no ad network to send it to.
package com.adivery.sdk.networks.adivery;

import com.adivery.sdk.Adivery;

public class AdiveryNativeAd {
    public final String placementId;

    public AdiveryNativeAd(String placementId) {
        this.placementId = placementId;
    }

    public void recordClick() {
        Adivery.log(placementId, "Native ad clicked");
    }
}
