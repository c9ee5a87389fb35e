package app.switches;

import android.widget.CompoundButton;

import ads.settings.AdsSettingsFragment;
import app.language.LanguageManager;

/**
 * The ad switch of AdsSettingsFragment (kind 1): the choice is saved at once, as
 * "is_rubika_ads_enable", and the dialog's listener is told.
 */
public final class SwitchCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final AdsSettingsFragment fragment;

    public SwitchCheckListener(int kind, AdsSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        LanguageManager.preferences.edit().putBoolean("is_rubika_ads_enable", isChecked).apply();
        if (fragment.listener != null) {
            fragment.listener.onSettingsChanged();
        }
    }
}
