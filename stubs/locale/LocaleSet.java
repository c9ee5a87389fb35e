// Stands in for androidx.core's LocaleListCompat.
package locale;

import android.os.LocaleList;

public final class LocaleSet {
    public static final LocaleSet EMPTY = new LocaleSet(new PlatformLocaleSet(LocaleList.getEmptyLocaleList()));

    public final PlatformLocaleSet delegate;

    public LocaleSet(PlatformLocaleSet delegate) {
        this.delegate = delegate;
    }
}
