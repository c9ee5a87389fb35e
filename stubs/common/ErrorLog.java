// Stands in for ExoPlayer's Log: errors go to logcat with the throwable's text appended.
package common;

import android.util.Log;

public final class ErrorLog {
    private ErrorLog() {
    }

    public static void logError(String tag, String message) {
        Log.e(tag, message);
    }

    public static String appendThrowable(String message, Throwable throwable) {
        return throwable == null ? message : message + "\n  " + Log.getStackTraceString(throwable).replace("\n", "\n  ");
    }
}
