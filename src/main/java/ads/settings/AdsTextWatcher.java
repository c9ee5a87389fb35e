/*
 * Saves each edit of one ad text field straight into LanguageManager.preferences, then notifies
 * the owning fragment's listener; mode chooses which preference key is written.
 */
package ads.settings;

import android.content.SharedPreferences;
import android.text.Editable;
import android.text.TextWatcher;

import app.chat.listeners2.SettingsCallback;
import app.checks.ChecksKt;
import app.language.LanguageManager;

public final class AdsTextWatcher implements TextWatcher {
    /**
     * 0 writes the title key, 1 the description key, and any other value the button text key;
     * AdsSettingsFragment passes 0, 1 and 2.
     */
    public final int mode;
    public final AdsSettingsFragment fragment;

    public AdsTextWatcher(AdsSettingsFragment binding , int mode) {
        this.mode = mode;
        this.fragment = binding;
    }

    /**
     * Only the text after a change is needed, so this hook and afterTextChanged do nothing.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    /**
     * Runs on every keystroke, so typing a five-letter word causes five preference writes and five
     * listener calls; String.valueOf turns a null sequence into the text null.
     */
    @Override
    public void onTextChanged(CharSequence s, int i, int i1, int i2) {
        int mode = this.mode;
        AdsSettingsFragment binding = fragment;

        switch (mode){
            case 0 ->{
                SharedPreferences preferences = LanguageManager.preferences;
                ChecksKt.checkNotNullValue("sharedPreferences", preferences);
                SharedPreferences.Editor editor = preferences.edit();
                ChecksKt.checkNotNullValue("editor", editor);
                editor.putString("rubika_ads_title", String.valueOf(s));
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so the listener already reads the new value.
                editor.apply();
                // The listener is read at change time, so one set after the watcher was attached
                // is still used; a null listener only skips the notification.
                SettingsListener listener = binding.listener;

                if (listener != null)
                    ((SettingsCallback) listener).onSettingsChanged();
            }
            case 1 ->{
                SharedPreferences preferences = LanguageManager.preferences;
                ChecksKt.checkNotNullValue("sharedPreferences", preferences);
                SharedPreferences.Editor editor = preferences.edit();
                ChecksKt.checkNotNullValue("editor", editor);
                editor.putString("rubika_ads_description", String.valueOf(s));
                editor.apply();
                SettingsListener listener = binding.listener;

                if (listener != null)
                    ((SettingsCallback) listener).onSettingsChanged();
            }
            default ->{
                SharedPreferences preferences = LanguageManager.preferences;
                ChecksKt.checkNotNullValue("sharedPreferences", preferences);
                SharedPreferences.Editor editor = preferences.edit();
                ChecksKt.checkNotNullValue("editor", editor);
                editor.putString("rubika_ads_green_btn_color", String.valueOf(s));
                editor.apply();
                SettingsListener listener = binding.listener;

                if (listener != null)
                    ((SettingsCallback) listener).onSettingsChanged();
            }
        }

    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
