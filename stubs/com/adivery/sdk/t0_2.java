// Stands in for an internal class of the Adivery ad SDK (not served): only the members that the
// app's copies of SDK pieces call. The SDK's internals are not available, so they throw.
package com.adivery.sdk;

public class t0_2 {
    public static void a(boolean flag, t0_2 target) {
        throw new UnsupportedOperationException("Adivery SDK internal");
    }

    public static void a(t0_2 target, String value) {
        throw new UnsupportedOperationException("Adivery SDK internal");
    }

    public static void b(t0_2 target, String value) {
        throw new UnsupportedOperationException("Adivery SDK internal");
    }

    public static void c(t0_2 target) {
        throw new UnsupportedOperationException("Adivery SDK internal");
    }

    public static void d(t0_2 target) {
        throw new UnsupportedOperationException("Adivery SDK internal");
    }

    public static void a(t0_2 target, s_2 event) {
        throw new UnsupportedOperationException("Adivery SDK internal");
    }
}
