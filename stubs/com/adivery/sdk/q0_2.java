// Stands in for an internal class of the Adivery ad SDK (not served): only the members that the
// app's copies of SDK pieces call. The SDK's internals are not available, so they throw.
package com.adivery.sdk;

import android.view.View;

public class q0_2 {
    public static void a(q0_2 target, View view) {
        throw new UnsupportedOperationException("Adivery SDK internal");
    }
}
