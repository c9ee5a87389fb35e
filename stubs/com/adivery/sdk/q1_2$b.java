// Stands in for an internal class of the Adivery ad SDK (not served): only the members that the
// app's copies of SDK pieces call. The SDK's internals are not available, so they throw.
package com.adivery.sdk;

import android.content.Context;

public class q1_2$b {
    public static void a(Context context, q1_2 loader, BannerSize size, AdiveryBannerCallback callback, Long timeout, o1 network) {
        throw new UnsupportedOperationException("Adivery SDK internal");
    }

    public static void a(Context context, q1_2 loader, BannerSize size, o1 network, AdiveryBannerCallback callback, Long timeout) {
        throw new UnsupportedOperationException("Adivery SDK internal");
    }
}
