// Stands in for an internal class of the Adivery ad SDK (not served): only the members that the
// app's copies of SDK pieces call. The SDK's internals are not available, so they throw.
package com.adivery.sdk;

public class l1_2$b {
    public static void k() {
        throw new UnsupportedOperationException("Adivery SDK internal");
    }

    public static void a(n2_2 origin, d_2.a_2 manager, AdiveryCallback callback, l1_2 adapter, l1_2$b listener, String placement) {
        throw new UnsupportedOperationException("Adivery SDK internal");
    }
}
