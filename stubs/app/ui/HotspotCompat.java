// Stand-in for androidx.core's ViewCompat.drawableHotspotChanged.
package app.ui;

import android.view.View;

public final class HotspotCompat {
    private HotspotCompat() {
    }

    public static void drawableHotspotChanged(View view, float x, float y) {
        view.drawableHotspotChanged(x, y);
    }
}
