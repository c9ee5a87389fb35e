package pellemex.future.ir.zoodg;

import android.app.Application;

import app.language.LanguageManager;

/**
 * Opens the app's settings before any screen reads them.
 */
public class ChatApplication extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();
        LanguageManager.init(this);
    }
}
