package app.iab;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Base64;
import android.util.Log;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

import org.json.JSONException;

import app.codec.ValueHolder;
import app.iab.service.MarketService;

import purchase.PurchaseResult;

/**
 * Talks to the market's in-app billing service: binding (see BillingServiceConnection), the buy
 * flow, and checking that a purchase the market reports is signed with the app's market key.
 * One asynchronous operation runs at a time. Results are IabResults (ValueHolder kind 11): count
 * is the response, 0 for success.
 */
public final class IabHelper {
    /** The request code of the buy flow's activity. */
    public static final int PURCHASE_REQUEST = 10001;

    public boolean debugLog;
    public String debugTag;
    public boolean setupDone;
    public boolean disposed;
    public boolean asyncInProgress;
    public String asyncOperation;
    /** The app's public key at the market, which signs its purchases. */
    public String signatureBase64;
    public Context context;
    public ServiceConnection serviceConnection;
    public MarketService service;
    /** Told how the running buy flow ended. */
    public androidx.fragment.app.d_2 purchaseListener;

    public final void logDebug(String message) {
        if (debugLog) {
            Log.d(debugTag, message);
        }
    }

    public final void logError(String message) {
        Log.e(debugTag, "In-app billing error: " + message);
    }

    public final void checkNotDisposed(String operation) {
        if (disposed) {
            throw new IllegalStateException("IabHelper was disposed of, so it cannot perform the " + operation + " operation.");
        }
    }

    public final void flagStartAsync(String operation) {
        if (asyncInProgress) {
            throw new IllegalStateException("Can't start async operation (" + operation + ") because another async operation(" + asyncOperation + ") is in progress.");
        }
        asyncOperation = operation;
        asyncInProgress = true;
        logDebug("Starting async operation: " + operation);
    }

    public final void flagEndAsync() {
        logDebug("Ending async operation: " + asyncOperation);
        asyncOperation = "";
        asyncInProgress = false;
    }

    /** Starts the market's buy screen for listener's sku, from the intent that the market gives. */
    public final void launchBuyIntentV2(Activity activity, androidx.fragment.app.d_2 listener) throws RemoteException {
        Bundle buyIntentBundle = service.getBuyIntentV2(3, context.getPackageName(), (String) listener.c, "inapp", "");
        if (buyFailed(buyIntentBundle, listener)) {
            return;
        }
        purchaseListener = listener;
        activity.startActivityForResult((Intent) buyIntentBundle.getParcelable("BUY_INTENT"), PURCHASE_REQUEST);
    }

    /** Starts the market's buy screen for listener's sku, from the pending intent that the market gives. */
    public final void launchBuyIntent(Activity activity, androidx.fragment.app.d_2 listener) throws RemoteException, IntentSender.SendIntentException {
        Bundle buyIntentBundle = service.getBuyIntent(3, context.getPackageName(), (String) listener.c, "inapp", "");
        if (buyFailed(buyIntentBundle, listener)) {
            return;
        }
        PendingIntent pendingIntent = buyIntentBundle.getParcelable("BUY_INTENT");
        purchaseListener = listener;
        activity.startIntentSenderForResult(pendingIntent.getIntentSender(), PURCHASE_REQUEST, new Intent(), 0, 0, 0);
    }

    /** Reports a market's refusal to sell, which ends the flow. */
    private boolean buyFailed(Bundle buyIntentBundle, androidx.fragment.app.d_2 listener) {
        int response = getResponseCode(buyIntentBundle.get("RESPONSE_CODE"));
        if (response == 0) {
            return false;
        }
        logError("Unable to buy item, Error response: " + getResponseDesc(response));
        flagEndAsync();
        listener.h(new ValueHolder("Unable to buy item", response));
        return true;
    }

    /**
     * Ends the buy flow with the market's answer, which the activity received. Returns whether the
     * answer was the buy flow's.
     */
    public final boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != PURCHASE_REQUEST) {
            return false;
        }
        checkNotDisposed("handleActivityResult");
        flagEndAsync();
        androidx.fragment.app.d_2 listener = purchaseListener;
        purchaseListener = null;
        if (data == null) {
            logError("Null data in IAB activity result.");
            listener.h(new ValueHolder("Null data in IAB result", -1002));
            return true;
        }
        int response = getResponseCode(data.getExtras().get("RESPONSE_CODE"));
        String purchaseData = data.getStringExtra("INAPP_PURCHASE_DATA");
        String signature = data.getStringExtra("INAPP_DATA_SIGNATURE");
        if (resultCode != Activity.RESULT_OK || response != 0) {
            logDebug("Purchase failed. Result code: " + resultCode + ". Response: " + getResponseDesc(response));
            listener.h(new ValueHolder("Problem purchasing item.", resultCode == Activity.RESULT_CANCELED ? -1005 : response == 0 ? -1006 : response));
            return true;
        }
        if (purchaseData == null || signature == null || !verifyPurchase(purchaseData, signature)) {
            logError("Purchase signature verification FAILED.");
            listener.h(new ValueHolder("Signature verification failed.", -1003));
            return true;
        }
        try {
            listener.h(new ValueHolder("Success", 0), new PurchaseResult(purchaseData));
        } catch (JSONException e) {
            logError("Failed to parse purchase data.");
            listener.h(new ValueHolder("Failed to parse purchase data.", -1002));
        }
        return true;
    }

    /** Whether signature is the market's SHA1withRSA signature of data under signatureBase64. */
    private boolean verifyPurchase(String data, String signature) {
        try {
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(signatureBase64, Base64.DEFAULT)));
            Signature verifier = Signature.getInstance("SHA1withRSA");
            verifier.initVerify(key);
            verifier.update(data.getBytes());
            return verifier.verify(Base64.decode(signature, Base64.DEFAULT));
        } catch (Exception e) {
            logError("Signature check: " + e);
            return false;
        }
    }

    /** A response code as the market sends it: missing means OK, and it may come as a long. */
    private int getResponseCode(Object code) {
        if (code == null) {
            return 0;
        }
        return code instanceof Integer ? (Integer) code : (int) ((Long) code).longValue();
    }

    public static String getResponseDesc(int code) {
        String[] market = ("0:OK/1:User Canceled/2:Unknown/3:Billing Unavailable/4:Item unavailable/"
                + "5:Developer Error/6:Error/7:Item Already Owned/8:Item not owned").split("/");
        String[] helper = ("0:OK/-1001:Remote exception during initialization/-1002:Bad response received/"
                + "-1003:Purchase signature verification failed/-1004:Send intent failed/-1005:User cancelled/"
                + "-1006:Unknown purchase response/-1007:Missing token/-1008:Unknown error/"
                + "-1009:Subscriptions not available/-1010:Invalid consumption attempt").split("/");
        if (code <= -1000) {
            int index = -1000 - code;
            return index < helper.length ? helper[index] : code + ":Unknown IAB Helper Error";
        }
        return code >= 0 && code < market.length ? market[code] : code + ":Unknown";
    }
}
