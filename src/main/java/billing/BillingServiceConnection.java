/*
 * Handles binding to the market's billing service for IabHelper: on connect it stores a
 * MarketService in the helper and asks whether in-app items are supported at version 3, reporting
 * each outcome to listener as a message and a code. On disconnect the helper's service is cleared.
 */
package billing;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import app.codec.ValueHolder;
import app.common.ActivityHolder;
import app.iab.IabHelper;
import app.iab.service.MarketService;

/**
 * The helper's connection to the market's billing service (kind 1). Once bound it checks that
 * the market sells in-app items to this app, and tells listener how setup ended.
 */
public final class BillingServiceConnection implements ServiceConnection {
    public final IabHelper helper;
    public final int kind;
    public final ActivityHolder listener;

    public BillingServiceConnection(IabHelper helper, int kind, ActivityHolder listener) {
        this.helper = helper;
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        // A helper disposed before the bind completed gets no service and no callback.
        if (helper.disposed) {
            return;
        }
        helper.logDebug("Billing service connected.");
        helper.service = MarketService.Stub.asInterface(binder);
        String packageName = helper.context.getPackageName();
        try {
            helper.logDebug("Checking for in-app billing 3 support.");
            int response = helper.service.isBillingSupported(3, packageName, "inapp");
            // Any nonzero answer is passed on as the code, and setupDone stays false.
            if (response != 0) {
                listener.onSetupFinished(new ValueHolder("Error checking for billing v3 support.", response));
                return;
            }
            helper.logDebug("In-app billing version 3 supported for " + packageName);
            helper.setupDone = true;
            listener.onSetupFinished(new ValueHolder("Setup successful.", 0));
        } catch (RemoteException e) {
            e.printStackTrace();
            // A failed call is reported with the code -1001 instead of the service's answer.
            listener.onSetupFinished(new ValueHolder("RemoteException while setting up in-app billing.", -1001));
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        helper.logDebug("Billing service disconnected.");
        // Later calls see a null service until the next connect.
        helper.service = null;
    }
}
