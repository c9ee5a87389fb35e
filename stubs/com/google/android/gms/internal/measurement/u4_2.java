// Stands in for an internal holder of Play Services measurement (not served): the object it holds.
package com.google.android.gms.internal.measurement;

public class u4_2 {
    public Object c;
}
