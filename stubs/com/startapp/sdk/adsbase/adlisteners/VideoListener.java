// Stands in for the Start.io SDK's VideoListener (not served).
package com.startapp.sdk.adsbase.adlisteners;

public interface VideoListener {
    void onVideoCompleted();
}
