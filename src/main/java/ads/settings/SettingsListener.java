package ads.settings;

/**
 * Told when a value in AdsSettingsFragment changes.
 */
public interface SettingsListener {
    void onSettingsChanged();
}
