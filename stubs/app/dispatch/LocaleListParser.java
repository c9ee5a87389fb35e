// Stands in for appcompat's locale list parsing (LocaleList.forLanguageTags).
package app.dispatch;

import android.os.LocaleList;

public final class LocaleListParser {
    private LocaleListParser() {
    }

    public static LocaleList forLanguageTags(String tags) {
        return LocaleList.forLanguageTags(tags);
    }
}
