// Stand-in for the Adivery ad SDK (not served by any registry here). No ad network is reached:
// the members that the app calls are kept, and ads are reported as the SDK would report them.
package com.adivery.sdk;

import android.app.Application;

public final class Adivery {
    static Application application;

    private Adivery() {}

    public static void configure(Application app, String appId) {
        application = app;
    }
}
