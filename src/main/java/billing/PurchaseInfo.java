package billing;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The purchase that the store recorded once the market confirmed it: the product and its price,
 * kept in the "purchase" preferences. No product means no purchase.
 */
public final class PurchaseInfo {
    public final String productId;
    public final long price;

    public PurchaseInfo(String productId, long price) {
        this.productId = productId;
        this.price = price;
    }

    public static PurchaseInfo read(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("purchase", Context.MODE_PRIVATE);
        return new PurchaseInfo(preferences.getString("productId", null), preferences.getLong("price", 0L));
    }

    /** Records this purchase; written at once, as it unlocks the app. */
    public final void write(Context context) {
        context.getSharedPreferences("purchase", Context.MODE_PRIVATE).edit()
                .putString("productId", productId).putLong("price", price).commit();
    }

    public final boolean isPremium() {
        return productId != null;
    }
}
