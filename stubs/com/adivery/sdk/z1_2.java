// Stands in for an internal class of the Adivery ad SDK (not served): only the members that the
// app's copies of SDK pieces call. The SDK's internals are not available, so they throw.
package com.adivery.sdk;

import android.view.View;

public class z1_2 {
    public static void a(z1_2 target, View view) {
        throw new UnsupportedOperationException("Adivery SDK internal");
    }

    public static void b(z1_2 target, View view) {
        throw new UnsupportedOperationException("Adivery SDK internal");
    }

    public static void c(z1_2 target, View view) {
        throw new UnsupportedOperationException("Adivery SDK internal");
    }
}
