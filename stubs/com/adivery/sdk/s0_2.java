// Stands in for an internal class of the Adivery ad SDK (not served): only the members that the
// app's copies of SDK pieces call. The SDK's internals are not available, so they throw.
package com.adivery.sdk;

public class s0_2 {
    public static void a(s0_2 target) {
        throw new UnsupportedOperationException("Adivery SDK internal");
    }

    public static void b(s0_2 target) {
        throw new UnsupportedOperationException("Adivery SDK internal");
    }

    public static void a(s0_2 target, String value) {
        throw new UnsupportedOperationException("Adivery SDK internal");
    }

    public static void b(s0_2 target, String value) {
        throw new UnsupportedOperationException("Adivery SDK internal");
    }

    public static void a(s0_2 target, NativeAd ad) {
        throw new UnsupportedOperationException("Adivery SDK internal");
    }
}
