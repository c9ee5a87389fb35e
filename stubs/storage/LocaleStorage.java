// Stands in for appcompat's AppLocalesStorageHelper.readLocales: the language tags kept in the
// app's locale record file ("" when there is none).
package storage;

import android.content.Context;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;

public final class LocaleStorage {
    private static final String FILE = "androidx.appcompat.app.AppCompatDelegate.application_locales_record_file";

    private LocaleStorage() {
    }

    public static String readLocales(Context context) {
        StringBuilder tags = new StringBuilder();
        try (FileInputStream in = context.openFileInput(FILE); Reader reader = new InputStreamReader(in, "UTF-8")) {
            char[] buffer = new char[256];
            int read;
            while ((read = reader.read(buffer)) > 0) {
                tags.append(buffer, 0, read);
            }
        } catch (IOException e) {
            return "";
        }
        return tags.toString().trim();
    }
}
