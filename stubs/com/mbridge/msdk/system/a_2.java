// Stands in for an internal class of the Mintegral SDK (not served).
package com.mbridge.msdk.system;

public class a_2 {
}
