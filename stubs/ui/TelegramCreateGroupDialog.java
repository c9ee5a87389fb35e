// Stands in for the accessibility step of Material's Snackbar.getDuration(): the timeout the
// user's accessibility settings ask for (API 29 and later).
package ui;

import android.view.accessibility.AccessibilityManager;

public final class TelegramCreateGroupDialog {
    private TelegramCreateGroupDialog() {
    }

    public static int getRecommendedTimeout(AccessibilityManager accessibilityManager, int duration) {
        return accessibilityManager.getRecommendedTimeoutMillis(duration,
                AccessibilityManager.FLAG_CONTENT_ICONS | AccessibilityManager.FLAG_CONTENT_TEXT);
    }
}
