// Stands in for the Adivery SDK's AdiveryBannerCallback (not served).
package com.adivery.sdk;

public abstract class AdiveryBannerCallback extends AdiveryCallback {
}
