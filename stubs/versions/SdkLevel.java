// Stands in for androidx.core's BuildCompat.isAtLeastT.
package versions;

import android.os.Build;

public final class SdkLevel {
    private SdkLevel() {
    }

    public static boolean isAtLeastT() {
        return Build.VERSION.SDK_INT >= 33;
    }
}
