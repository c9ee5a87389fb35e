// Stands in for the Adivery SDK's AdiveryCallback (not served).
package com.adivery.sdk;

public abstract class AdiveryCallback {
}
