// Stands in for a callback interface inside the Adivery ad SDK (not served).
package com.adivery.sdk;

public interface h3_2 {
    void a(Object value);
}
