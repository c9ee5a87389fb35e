// Stands in for profileinstaller's ProfileInstaller (not served): writing the app's baseline
// profile is internal to that library.
package profile;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ProfileWriter {
    public static final Object defaultCallback = new Object();

    private ProfileWriter() {
    }

    public static void write(Context context, Executor executor, Object callback, boolean forceWriteProfile) {
        throw new UnsupportedOperationException("profileinstaller internal");
    }
}
