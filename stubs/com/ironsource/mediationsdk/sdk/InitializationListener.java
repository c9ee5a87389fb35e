// Stands in for the IronSource SDK's InitializationListener (not served).
package com.ironsource.mediationsdk.sdk;

public interface InitializationListener {
    void onInitializationComplete();
}
