// Stands in for Material's SnackbarManager as the code reaches into it by hand. The real manager,
// which every shown bar goes through, keeps the queue and the timeouts: a record is handed on to
// it through its bar, and the real manager dismisses the bar that was up before
// (DISMISS_EVENT_CONSECUTIVE). So no record stays current here.
package snackbar;

import android.os.Handler;
import android.os.Looper;

public final class SnackbarQueue {
    private static final SnackbarQueue INSTANCE = new SnackbarQueue();

    public final Object lock = new Object();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public SnackbarRecord currentRecord;
    public SnackbarRecord nextRecord;

    public static SnackbarQueue getInstance() {
        return INSTANCE;
    }

    public boolean isCurrent(SnackbarCallback callback) {
        return currentRecord != null && currentRecord.callback.get() == callback;
    }

    /** Shows the record's bar (again) for its duration. */
    public void scheduleTimeout(SnackbarRecord record) {
        SnackbarCallback callback = record.callback.get();
        if (callback != null) {
            callback.show(record.duration);
        }
    }

    public boolean cancelRecord(SnackbarRecord record, int event) {
        SnackbarCallback callback = record.callback.get();
        if (callback == null) {
            return false;
        }
        callback.dismiss(event);
        return true;
    }

    public void showNextRecord() {
        if (nextRecord != null) {
            scheduleTimeout(nextRecord);
            nextRecord = null;
        }
    }
}
