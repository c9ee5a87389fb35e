// Stands in for an internal class of the Adivery ad SDK (not served): only the members that the
// app's copies of SDK pieces call. The SDK's internals are not available, so they throw.
package com.adivery.sdk;

public class r0_2 {
    public static void a(r0_2 target, s_2 event) {
        throw new UnsupportedOperationException("Adivery SDK internal");
    }
}
