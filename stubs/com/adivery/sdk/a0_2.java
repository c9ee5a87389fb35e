// Stands in for an internal class of the Adivery ad SDK (not served): only the members that the
// app's copies of SDK pieces call. The SDK's internals are not available, so they throw.
package com.adivery.sdk;

import android.content.Context;

public class a0_2 {
    public static void a(Context context, String value) {
        throw new UnsupportedOperationException("Adivery SDK internal");
    }
}
