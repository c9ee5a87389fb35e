// Stands in for an internal class of the Adivery ad SDK (not served): only the members that the
// app's copies of SDK pieces call. The SDK's internals are not available, so they throw.
package com.adivery.sdk;

import android.content.Context;
import android.app.Activity;

public class q1_2 {
    public static void a(Context context, q1_2 loader, Activity activity, o1 network, b0_2 callback, Long timeout) {
        throw new UnsupportedOperationException("Adivery SDK internal");
    }
}
