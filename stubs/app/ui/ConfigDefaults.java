// Stands in for AppCompatDelegate's default night mode (sDefaultNightMode), as the screens read it.
package app.ui;

import androidx.appcompat.app.AppCompatDelegate;

public final class ConfigDefaults {
    public static final int defaultMode = AppCompatDelegate.getDefaultNightMode();
    public static final int defaultValue = defaultMode;
    public static final int mode = defaultMode;

    private ConfigDefaults() {
    }
}
