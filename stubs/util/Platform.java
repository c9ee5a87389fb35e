// Stands in for a class of ExoPlayer (not served): Util.SDK_INT.
package util;

import android.os.Build;

public final class Platform {
    public static final int sdkInt = Build.VERSION.SDK_INT;

    private Platform() {
    }
}
