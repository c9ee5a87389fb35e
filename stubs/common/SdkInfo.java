// Stands in for a library's cached Build.VERSION.SDK_INT.
package common;

import android.os.Build;

public final class SdkInfo {
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    private SdkInfo() {
    }
}
