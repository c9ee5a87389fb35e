package app.billing;

import app.iab.IabHelper;

import market.PurchaseListener;

import pellemex.future.ir.zoodg.new_version.store.FakeChatStore;

/**
 * The store's billing: the market it sells through, the helper that talks to that market, and
 * where the results go.
 */
public final class BillingConfig {
    public boolean disposed;
    /** A purchase flow is running. */
    public boolean purchasing;
    /** The market's billing service is bound and supports in-app items. */
    public boolean setupDone;
    public MarketStore market;
    public FakeChatStore activity;
    public IabHelper iabHelper;
    public PurchaseListener listener;
}
