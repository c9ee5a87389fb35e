// Stands in for a callback interface inside the Adivery ad SDK (not served).
package com.adivery.sdk;

import org.json.JSONException;

public interface k3_2 {
    Object get() throws JSONException;
}
