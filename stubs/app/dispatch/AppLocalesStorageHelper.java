// Stands in for AppCompatDelegate's locale statics (appcompat 1.6): the live delegates, the
// requested locales and whether they were synced with the system.
package app.dispatch;

import java.util.ArrayList;
import java.util.List;

import locale.LocaleSet;

public abstract class AppLocalesStorageHelper {
    public static final List activeDelegates = new ArrayList();
    public static LocaleSet requestedLocales;
    public static boolean localesSynced;
}
