package app.language;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Locale;

/**
 * The app's settings, and the language that the user picked.
 */
public final class LanguageManager {
    /** The app's preferences; opened by init when the process starts. */
    public static SharedPreferences preferences;

    private LanguageManager() {}

    public static void init(Context context) {
        preferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    /** The picked language's code; the device's language while none is picked. */
    public static String getLanguage() {
        return preferences.getString("language", Locale.getDefault().getLanguage());
    }

    /** Forgets the picked language. */
    public static void reset() {
        preferences.edit().remove("language").remove("is_app_language_selected").commit();
    }

    /** Keeps code as the picked language; written at once, as the app restarts right after. */
    public static void setLanguage(String code) {
        preferences.edit().putString("language", code).putBoolean("is_app_language_selected", true).commit();
    }
}
