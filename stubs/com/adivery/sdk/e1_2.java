// Stands in for an internal class of the Adivery ad SDK (not served): only the members that the
// app's copies of SDK pieces call. The SDK's internals are not available, so they throw.
package com.adivery.sdk;

import android.content.Context;
import java.util.concurrent.CountDownLatch;

public class e1_2 {
    public static void a(Context context, CountDownLatch latch) {
        throw new UnsupportedOperationException("Adivery SDK internal");
    }
}
