// Stands in for a callback interface inside the Adivery ad SDK (not served).
package com.adivery.sdk;

public interface i3_2 {
    Object a_5(Object value) throws Throwable;
}
