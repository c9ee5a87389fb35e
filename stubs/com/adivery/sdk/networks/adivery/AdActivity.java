// Stands in for an internal class of the Adivery ad SDK (not served): only the members that the
// app's copies of SDK pieces call. The SDK's internals are not available, so they throw.
package com.adivery.sdk.networks.adivery;

import android.content.Context;

import com.adivery.sdk.o1;

public class AdActivity {
    public static class a_2 {
        public static void a(o1 network, Context context) {
            throw new UnsupportedOperationException("Adivery SDK internal");
        }
    }
}
