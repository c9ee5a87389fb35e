// Stands in for Firebase Analytics' connector registrar (not served); its factory lambda is
// internal to the library.
package com.google.firebase.analytics.connector.internal;

import app.ui.DependencyContainer;

public class AnalyticsConnectorRegistrar {
    public static Object _lambda$getComponents$0(DependencyContainer container) {
        throw new UnsupportedOperationException("Firebase Analytics internal");
    }
}
