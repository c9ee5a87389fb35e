// Stands in for an internal class of the Adivery ad SDK (not served): only the members that the
// app's copies of SDK pieces call. The SDK's internals are not available, so they throw.
package com.adivery.sdk;

import android.app.Application;

public class n_2 {
    public static void a(Application application, String appId, n_2 owner) {
        throw new UnsupportedOperationException("Adivery SDK internal");
    }
}
