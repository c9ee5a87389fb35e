package androidx.fragment.app;

import app.billing.BillingConfig;
import app.codec.ValueHolder;
import app.util.AppUtils;

import purchase.PurchaseResult;

/**
 * The app's small holder of two objects; kind 20 carries the TelegramGroupGn screen (b) and its
 * sender dialog (c) to the member list of that dialog. Kind 19 is told how the store's buy flow
 * for the sku c ended (b is the store's BillingConfig).
 */
public final class d_2 {
    public final int a;
    public final Object b;
    public final Object c;

    public d_2(Object b, int a, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    /** Kind 19: the buy flow failed with result. */
    public final void h(ValueHolder result) {
        h(result, null);
    }

    /** Kind 19: the buy flow ended; on success (count 0) the market sold purchase, else the user is told why not. */
    public final void h(ValueHolder result, PurchaseResult purchase) {
        BillingConfig config = (BillingConfig) b;
        config.purchasing = false;
        if (result.count != 0) {
            config.iabHelper.logDebug("Error purchasing: " + result);
            AppUtils.showToast(config.activity, (String) result.data);
            return;
        }
        if (c.equals(purchase.productId)) {
            config.listener.onPurchaseFinished(purchase);
        }
    }
}
