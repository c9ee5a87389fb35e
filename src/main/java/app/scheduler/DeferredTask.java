/*
 * Runnable carrying one of two jobs, picked by kind at construction: kind 0 tries an upload for a
 * transport context and otherwise records a retry, and kind 1 resizes a message text view to fit
 * its measured text bounds. Both constructors store their arguments in the generic source, target
 * and extra fields, which run casts back to the types for its kind. Any throwable from either path
 * leaves run unchanged through rethrow.
 */
package app.scheduler;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.widget.TextView;

import app.util.AppUtils;

import app.chat.model.TextWidthChecker;
import app.chat.model.LineWidthMeasurer;
import app.chat.model.SimpleTextAdapter;

import java.util.Objects;

import app.errors.ErrorMapper;
import app.store.EventStore;
import app.store.SqliteEventStore;
import app.sync.SyncException;
import app.sync.SyncGuard;
import app.tasks.StoreTask;
import app.time.DefaultClock;
import app.transport.TransportContext;

public final class DeferredTask implements Runnable{
    /**
     * 0 selects the upload path; any other value goes to the text-sizing default branch.
     */
    public final int kind;
    public final Object source;
    /**
     * Attempt number for the upload path; the text path stores 0 and passes it on to
     * LineWidthMeasurer.
     */
    public final int attempt;
    public final Object target;
    public final Object extra;
    public DeferredTask(ItemBindRunnable owner, TransportContext request, int attempt, Runnable callbackRun) {
        this.kind = 0;
        this.source = owner;
        this.target = request;
        this.attempt = attempt;
        this.extra = callbackRun;
    }
    public DeferredTask(SimpleTextAdapter simpleTextAdapter, TextView messageBodyTextView, Rect bounds) {
        this.kind = 1;
        this.source = simpleTextAdapter;
        this.target = messageBodyTextView;
        this.extra = bounds;
        this.attempt = 0;
    }

    @Override
    public final void run() {
        try {
            int kind = this.kind;
            int i = this.attempt;
            Object extra = this.extra;
            Object target = this.target;
            Object source = this.source;
            switch (kind) {
                case 0:
                    ItemBindRunnable owner = (ItemBindRunnable) source;

                    TransportContext transportContext = (TransportContext) target;
                    Runnable callbackRun = (Runnable) extra;
                    MessageWidthHelper alarmScheduler = owner.scheduler;
                    SyncGuard ms = owner.guard;
                    try {
                        EventStore eventStore = owner.eventStore;
                        // Fails with NullPointerException before any work when the owner has no
                        // event store.
                        Objects.requireNonNull(eventStore);

                        StoreTask storeTask = new StoreTask(7, eventStore);
                        ((SqliteEventStore) ms).runGuarded(storeTask);

                        ConnectivityManager connectivityManager = (ConnectivityManager) owner.context.getSystemService("connectivity");
                        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                        // Without an active, connected network no upload happens now; instead the
                        // attempt is rescheduled one higher inside a database transaction.
                        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                            owner.upload(transportContext, i);
                        } else {
                            SqliteEventStore store = (SqliteEventStore) ms;

                            SQLiteDatabase db = store.getDatabase();
                            ErrorMapper errorMapper = new ErrorMapper(13);
                            DefaultClock clock = (DefaultClock) store.clock;
                            // Start of the lock wait: each locked attempt sleeps 50 ms and retries
                            // until lockTimeoutMs has elapsed, so a 200 ms timeout allows roughly
                            // four sleeps before giving up.
                            long start = clock.getTime();
                            // Retry while the database is locked, until the configured timeout passes.
                            while (true) {
                                try {
                                    db.beginTransaction();
                                    break;
                                } catch (SQLiteDatabaseLockedException e) {
                                    if (clock.getTime() >= store.config.lockTimeoutMs + start) {
                                        errorMapper.apply(e);
                                        break;
                                    }

                                    SystemClock.sleep(50L);
                                }
                            }
                            try {
                                ((RetryScheduler) alarmScheduler).schedule(transportContext, i + 1, false);
                                // Success is marked only after schedule returns, so a throwing
                                // schedule leaves the transaction to roll back when endTransaction
                                // runs in the finally block.
                                db.setTransactionSuccessful();
                            } finally {
                                db.endTransaction();
                            }
                        }
                    } catch (SyncException e) {
                        ((RetryScheduler) alarmScheduler).schedule(transportContext, i + 1, false);
                    } finally {
                        // The callback runs on every outcome of the upload path, including a
                        // SyncException or any other throwable.
                        callbackRun.run();
                    }
                    return;

                default:
                    SimpleTextAdapter simpleTextAdapter = (SimpleTextAdapter) source;
                    TextView textView = (TextView) target;
                    Rect rect = (Rect) extra;

                    simpleTextAdapter.getClass();
                    // Multi-line text gets a width limited by textSize; single-line text is sized
                    // from its bounds plus a small margin.
                    if (textView.getLineCount() > 1) {
                        AppUtils.logDebug("else than one line ");
                        if (rect.width() > simpleTextAdapter.textSize * 0.7f) {
                            AppUtils.logDebug("else than one line");
                            // In this branch the bounds are already wider than 70% of textSize, so
                            // the conditional picks that cap; e.g. textSize 100 and a 90 px wide
                            // rect give a width of 70.
                            textView.setWidth(
                                    rect.width() <= simpleTextAdapter.textSize * 0.7f
                                            ? (int) (rect.width() + AppUtils.dpToPx(18f, textView.getContext()))
                                            : (int) (simpleTextAdapter.textSize * 0.7f)
                            );

                            // The follow-up measurement is posted, so it runs later on the view's
                            // message queue, after this run returns.
                            textView.post(new LineWidthMeasurer(textView, i, 0));
                        } else {
                            // Bounds at or under 70% of textSize keep their own width plus 23 dp
                            // of room.
                            textView.setWidth((int) (rect.width() + AppUtils.dpToPx(23f, textView.getContext())));
                        }
                    } else {
                        AppUtils.logDebug(" one line" + rect.width() + ":margin" + textView.getTotalPaddingRight() + " " + textView.getWidth());

                        // Single line: width is the text bounds plus 3 dp, and TextWidthChecker is
                        // posted to look at the result later.
                        textView.setWidth((int) (rect.width() + AppUtils.dpToPx(3f, textView.getContext())));
                        textView.post(new TextWidthChecker(rect, textView, 0));
                    }
                    return;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }
    /**
     * The generic cast is erased at runtime, so the original throwable, checked or not, propagates
     * as is rather than wrapped; the RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
