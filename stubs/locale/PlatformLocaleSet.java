// Stands in for androidx.core's LocaleListPlatformWrapper.
package locale;

import android.os.LocaleList;

public final class PlatformLocaleSet {
    public final LocaleList list;

    public PlatformLocaleSet(LocaleList list) {
        this.list = list;
    }

    public boolean isEmpty() {
        return list.isEmpty();
    }
}
