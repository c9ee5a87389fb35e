package locale;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * A context whose resources use the app's chosen language instead of the device's.
 */
public class LocaleWrapper extends ContextWrapper {
    // The layout direction of the last language wrapped (View.LAYOUT_DIRECTION_LTR or _RTL).
    public static int mode;

    public LocaleWrapper(Context base) {
        super(base);
    }

    public static ContextWrapper wrap(Context context, Locale locale) {
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        mode = configuration.getLayoutDirection();
        return new LocaleWrapper(context.createConfigurationContext(configuration));
    }
}
