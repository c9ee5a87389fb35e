// Stands in for an internal class of the Adivery ad SDK (not served): only the members that the
// app's copies of SDK pieces call. The SDK's internals are not available, so they throw.
package com.adivery.sdk;

import java.util.Map;

public class k2_2 {
    public static void a(com.mbridge.msdk.system.a_2 sdk, Map settings, k2_2 owner) {
        throw new UnsupportedOperationException("Adivery SDK internal");
    }
}
