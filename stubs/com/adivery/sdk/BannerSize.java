// Stands in for the Adivery SDK's BannerSize (not served).
package com.adivery.sdk;

public final class BannerSize {
}
