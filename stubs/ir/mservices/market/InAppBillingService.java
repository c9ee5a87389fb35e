// Stand-in for the Myket market's in-app billing service, which the store binds on a phone that
// has Myket. It answers as Myket does for a user who has not paid: in-app billing works, and
// the item cannot be bought here, as no payment can be made.
package ir.mservices.market;

import android.os.Bundle;

import app.iab.service.MarketService;

public class InAppBillingService extends MarketService.Stub {
    @Override
    public int isBillingSupported(int apiVersion, String packageName, String type) {
        return 0;
    }

    @Override
    public Bundle getCapabilities() {
        Bundle capabilities = new Bundle();
        capabilities.putBoolean("INTENT_V2_SUPPORT", true);
        return capabilities;
    }

    @Override
    public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) {
        return unpaid();
    }

    @Override
    public Bundle getBuyIntentV2(int apiVersion, String packageName, String sku, String type, String developerPayload) {
        return unpaid();
    }

    /** No buy screen: the answer is "billing unavailable" (3). */
    private static Bundle unpaid() {
        Bundle answer = new Bundle();
        answer.putInt("RESPONSE_CODE", 3);
        return answer;
    }
}
