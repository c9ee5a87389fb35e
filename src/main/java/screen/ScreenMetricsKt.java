package screen;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Size;

/**
 * The size of the screen that a context shows on.
 */
public final class ScreenMetricsKt {
    private ScreenMetricsKt() {}

    /** Width and height in pixels. */
    public static Size getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new Size(metrics.widthPixels, metrics.heightPixels);
    }

    /** The file's Kotlin objects, which the dialogs read before asking for the size. */
    public static final metrics.ScreenMetricsCompanion Companion = new metrics.ScreenMetricsCompanion();
    public static final metrics.ScreenMetrics screenMetrics = new metrics.ScreenMetrics();

    /** getScreenSize under the names the dialogs call it by. */
    public static Size getMetrics(Context context) {
        return getScreenSize(context);
    }

    public static Size getWindowMetrics(Context context) {
        return getScreenSize(context);
    }

    public static Size windowBounds(Context context) {
        return getScreenSize(context);
    }
}
