package purchase;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A purchase as the market reports it (its INAPP_PURCHASE_DATA).
 */
public final class PurchaseResult {
    public final String productId;
    public final long price;
    public final String purchaseToken;

    public PurchaseResult(String purchaseData) throws JSONException {
        JSONObject json = new JSONObject(purchaseData);
        productId = json.optString("productId");
        // The market states a price only where it has one.
        price = json.optLong("price");
        purchaseToken = json.optString("purchaseToken");
    }
}
