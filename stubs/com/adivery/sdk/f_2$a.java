// Stands in for an internal class of the Adivery ad SDK (not served): only the members that the
// app's copies of SDK pieces call. The SDK's internals are not available, so they throw.
package com.adivery.sdk;

import android.content.Context;

public class f_2$a {
    public static Object a(Long timestamp, f_2 manager, long duration, Throwable error) {
        throw new UnsupportedOperationException("Adivery SDK internal");
    }

    public static void a(Long timestamp, f_2 manager, long duration, d_2.b_2 result) {
        throw new UnsupportedOperationException("Adivery SDK internal");
    }

    public static Object a(f_2 manager, AdiveryCallback callback, f_2$a listener, Context context, String placement) {
        throw new UnsupportedOperationException("Adivery SDK internal");
    }
}
