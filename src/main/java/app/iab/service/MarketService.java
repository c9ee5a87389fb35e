/*
 * Carries the market's billing calls across a Binder. Proxy packs each call into a Parcel as the
 * interface token, a version int and its strings, sends it under the call's code, then reads an
 * exception header and the result. Stub checks the token, reads the arguments back in the same
 * order and writes the reply. asInterface chooses between the local object and a Proxy. Bundles
 * travel as a presence flag followed by the bundle, so writeBundle and Proxy.call must agree on
 * that layout.
 */
package app.iab.service;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The market's in-app billing service (version 3 of the interface that the Iranian markets share
 * with Google Play's), as far as the store uses it. Stub is the service side, Proxy the side of
 * the app that binds it; a call's number is its place in the interface.
 */
public interface MarketService extends IInterface {
    String DESCRIPTOR = "com.android.vending.billing.IInAppBillingService";
    /**
     * Each code is FIRST_CALL_TRANSACTION plus the call's place in the interface, so the gaps (1,
     * 3, 4) are places not declared here; Proxy and Stub must use the same numbers.
     */
    int IS_BILLING_SUPPORTED = IBinder.FIRST_CALL_TRANSACTION;
    int GET_BUY_INTENT = IBinder.FIRST_CALL_TRANSACTION + 2;
    int GET_PURCHASE_CONFIG = IBinder.FIRST_CALL_TRANSACTION + 5;
    int GET_BUY_INTENT_V2 = IBinder.FIRST_CALL_TRANSACTION + 6;

    int isBillingSupported(int apiVersion, String packageName, String type) throws RemoteException;

    Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) throws RemoteException;

    /** What the market supports beyond version 3, e.g. "INTENT_V2_SUPPORT". */
    Bundle getCapabilities() throws RemoteException;

    Bundle getBuyIntentV2(int apiVersion, String packageName, String sku, String type, String developerPayload) throws RemoteException;

    abstract class Stub extends Binder implements MarketService {
        public Stub() {
            // Registers this object under DESCRIPTOR, so queryLocalInterface on it returns the
            // stub itself.
            attachInterface(this, DESCRIPTOR);
        }

        public static MarketService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            // In the same process the call goes straight to the object; across processes it is
            // wrapped in a Proxy that marshals each call.
            return local instanceof MarketService ? (MarketService) local : new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // The platform's query for the interface name is answered with the descriptor alone,
            // without a token check.
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            if (code != IS_BILLING_SUPPORTED && code != GET_BUY_INTENT && code != GET_PURCHASE_CONFIG && code != GET_BUY_INTENT_V2) {
                return super.onTransact(code, data, reply, flags);
            }
            // Rejects a request whose leading token is not DESCRIPTOR.
            data.enforceInterface(DESCRIPTOR);
            // Every handled call starts with the version, so it is read before branching; for
            // GET_PURCHASE_CONFIG it is read and then not used.
            int apiVersion = data.readInt();
            if (code == IS_BILLING_SUPPORTED) {
                int result = isBillingSupported(apiVersion, data.readString(), data.readString());
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            }
            // Java evaluates arguments left to right, so the four strings are read in the order
            // Proxy wrote them: package, sku, type, payload.
            Bundle result = code == GET_PURCHASE_CONFIG ? getCapabilities()
                    : code == GET_BUY_INTENT ? getBuyIntent(apiVersion, data.readString(), data.readString(), data.readString(), data.readString())
                    : getBuyIntentV2(apiVersion, data.readString(), data.readString(), data.readString(), data.readString());
            reply.writeNoException();
            writeBundle(reply, result);
            return true;
        }
    }

    final class Proxy implements MarketService {
        private final IBinder remote;

        Proxy(IBinder remote) {
            this.remote = remote;
        }

        @Override
        public IBinder asBinder() {
            return remote;
        }

        @Override
        public int isBillingSupported(int apiVersion, String packageName, String type) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(DESCRIPTOR);
                data.writeInt(apiVersion);
                data.writeString(packageName);
                data.writeString(type);
                remote.transact(IS_BILLING_SUPPORTED, data, reply, 0);
                reply.readException();
                return reply.readInt();
            } finally {
                // Both parcels go back to the pool in finally, even when transact or readException
                // throws.
                reply.recycle();
                data.recycle();
            }
        }

        @Override
        public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) throws RemoteException {
            return call(GET_BUY_INTENT, apiVersion, packageName, sku, type, developerPayload);
        }

        @Override
        public Bundle getCapabilities() throws RemoteException {
            // Only the version, 3, is sent, with no strings; the Stub reads the version and calls
            // getCapabilities without it.
            return call(GET_PURCHASE_CONFIG, 3);
        }

        @Override
        public Bundle getBuyIntentV2(int apiVersion, String packageName, String sku, String type, String developerPayload) throws RemoteException {
            return call(GET_BUY_INTENT_V2, apiVersion, packageName, sku, type, developerPayload);
        }

        /** A call that sends the version and some strings and answers with a Bundle. */
        private Bundle call(int code, int apiVersion, String... strings) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(DESCRIPTOR);
                data.writeInt(apiVersion);
                for (String string : strings) {
                    data.writeString(string);
                }
                remote.transact(code, data, reply, 0);
                reply.readException();
                // A zero flag means the service returned no bundle, giving null; otherwise the
                // bundle follows the flag.
                return reply.readInt() != 0 ? Bundle.CREATOR.createFromParcel(reply) : null;
            } finally {
                reply.recycle();
                data.recycle();
            }
        }
    }

    /** A Bundle as AIDL writes one: a flag for null, then its contents. */
    static void writeBundle(Parcel reply, Bundle bundle) {
        // Layout matches Proxy.call: 0 alone for null, or 1 followed by the bundle's own parcel
        // form.
        if (bundle == null) {
            reply.writeInt(0);
        } else {
            reply.writeInt(1);
            bundle.writeToParcel(reply, 0);
        }
    }
}
