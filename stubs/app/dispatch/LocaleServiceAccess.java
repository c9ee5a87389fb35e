// Stands in for appcompat's Api33Impl: the app's locales at the system LocaleManager.
package app.dispatch;

import android.app.LocaleManager;
import android.os.LocaleList;

public final class LocaleServiceAccess {
    private LocaleServiceAccess() {
    }

    public static LocaleList getApplicationLocales(Object localeManager) {
        return ((LocaleManager) localeManager).getApplicationLocales();
    }

    public static void setApplicationLocales(Object localeManager, LocaleList locales) {
        ((LocaleManager) localeManager).setApplicationLocales(locales);
    }
}
