package market;

import billing.PurchaseInfo;

import pellemex.future.ir.zoodg.new_version.store.FakeChatStore;

import purchase.PurchaseResult;

/**
 * Told when the market has confirmed a purchase: the store records it and shows it (kind 0).
 */
public final class PurchaseListener {
    public final FakeChatStore store;
    public final int kind;

    public PurchaseListener(FakeChatStore store, int kind) {
        this.store = store;
        this.kind = kind;
    }

    public final void onPurchaseFinished(PurchaseResult purchase) {
        new PurchaseInfo(purchase.productId, purchase.price).write(store);
        store.showPurchaseStatus(purchase);
    }
}
