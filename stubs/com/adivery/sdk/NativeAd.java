// Stands in for the Adivery SDK's NativeAd (not served).
package com.adivery.sdk;

public class NativeAd {
}
