// Stands in for an internal class of the Adivery ad SDK (not served): only the members that the
// app's copies of SDK pieces call. The SDK's internals are not available, so they throw.
package com.adivery.sdk;

public class y0_2 {
    public static void a(y0_2 target) {
        throw new UnsupportedOperationException("Adivery SDK internal");
    }

    public static void b(y0_2 target) {
        throw new UnsupportedOperationException("Adivery SDK internal");
    }

    public static void c(y0_2 target) {
        throw new UnsupportedOperationException("Adivery SDK internal");
    }

    public static Object a(y0_2 target, Throwable error) {
        throw new UnsupportedOperationException("Adivery SDK internal");
    }

    public static Object b(y0_2 target, Throwable error) {
        throw new UnsupportedOperationException("Adivery SDK internal");
    }
}
