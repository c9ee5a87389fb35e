/*
 * Static helpers for a media and chat app, plus four abstract callbacks for subclasses. URL work
 * is one chain: parseUrlParts finds the scheme, authority, query and fragment offsets; resolveUrl
 * uses them to join a base and a relative reference; normalizePath removes dot segments in place;
 * resolveUri and createRequest build on that chain. Task helpers wrap PendingTask: runAsync and
 * forResult create tasks, awaitTask and awaitTaskWithTimeout block a worker thread on a latch, and
 * getTaskResult turns the outcome into a value or exception. Other helpers show dialogs, a
 * snackbar and a video player, convert digits, colors and units, read theme attributes, and keep a
 * lazily found loader thread and class loader in static fields.
 */
package app.util;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.InputEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.MimeTypeMap;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.potyvideo.library.AndExoPlayerView;

import app.dispatch.AlertDialogBuilder;
import app.dispatch.DispatchExecutor;

import app.listeners.TextEditDialogListener;

import ui.clicks.MediaFormats;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import ui.TelegramCreateGroupDialog;

import motion.PositionState;

import pellemex.future.ir.zoodg.R;
import pellemex.future.ir.zoodg.instagram_live;
import pellemex.future.ir.zoodg.new_version.app_intro.activity.AppLauncherActivity;
import pellemex.future.ir.zoodg.selectLangAct;

import request.DataRequest;
import request.DataRequestBuilder;

import snackbar.SnackbarCallback;
import snackbar.SnackbarQueue;
import snackbar.SnackbarRecord;
import snackbar.TransientSnackbar;

import common.ErrorLog;
import common.SdkInfo;
import common.ThreadChecks;

import player.AdState;
import player.AwaitListener;
import player.BundleBinder;
import player.ChatBinding;
import player.MediaEntry;
import player.MediaPlayerEngine;

import app.checks.ChecksKt;

import tasks.CallableRunner;
import tasks.ListenerEntry;
import tasks.PendingTask;
import tasks.TaskCancelListener;
import tasks.TaskExecutorPool;
import tasks.TaskFailureListener;

import kotlin.coroutines.Continuation;

import manifest.ByteRange;
import manifest.StreamBaseUrl;
import manifest.StreamRepresentation;

import screen.ScreenMetricsKt;

/**
 * Instances come only from subclasses that implement the four abstract callbacks. Every static
 * helper can be used without an instance.
 */
public abstract class AppUtils {

    /**
     * Scans 1, 2 and 3 and returns the first k where k - 1 equals expectedSum, so 0 gives 1, 1
     * gives 2 and 2 gives 3. Any other input, for example 5, drops out of the loop and returns 1.
     */
    public static int indexToValue(int expectedSum) {
        int[] nums = new int[]{1, 2, 3};
        for(int i = 0; i < 3; i++){
            int k = nums[i];
            int aa = k - 1;
            if (k == 0) {
                throw null;
            }
            if(aa == expectedSum){
                return k;
            }
        }
        return 1;
    }

    /**
     * Type 18 is TypedValue.TYPE_INT_BOOLEAN, and any non-zero data counts as true. An attribute
     * that is missing from the theme, or that resolves to a non-boolean type, yields defaultValue.
     */
    public static boolean resolveBoolean(Context context, int attributeResourceId, boolean defaultValue) {
        TypedValue typedValue = resolveTypedValue(attributeResourceId, context);
        if (typedValue != null && typedValue.type == 18) {
            return typedValue.data != 0;
        }
        return defaultValue;
    }


    /**
     * Builds a dialog whose only content is an EditText showing text as its hint. The accept
     * button's work is left to TextEditDialogListener, which receives parenttext, the edit field
     * and mode 0.
     */
    public static void showEditTextDialog(instagram_live context, String text, final TextView parenttext) {
        final AlertDialogBuilder mymsgdialog;
        mymsgdialog = new AlertDialogBuilder(context);
        final EditText mytext = new EditText(context);
        mymsgdialog.setView(mytext);
        mytext.setHintTextColor(Color.parseColor("#97FFFFFF"));
        mytext.setHint(text);
        mymsgdialog.setTitle("");
        mymsgdialog.setPositiveButton(context.getResources().getString(R.string.accept), new TextEditDialogListener(parenttext, mytext, 0));
        mymsgdialog.show();
    }

    public static Uri resolveUri(String url, String relUri) {
        return Uri.parse(AppUtils.resolveUrl(url, relUri));
    }


    public abstract void onPositionChanged(float position, float halfOffset, PositionState state);

    public AppUtils() {
    }

    /**
     * Looks up a host container, inflates Material snackbar content into it, and registers the
     * result with the shared SnackbarQueue. The new record is shown at once only when nothing is
     * current, or when cancelRecord on the current record returns false. Otherwise it waits as
     * nextRecord.
     */
    public static void showSnackbar(ImageView view){
        View parent = view;
        int[] styleAttrs = TransientSnackbar.STYLE_ATTRS;
        // Nearest CoordinatorLayout or content frame, otherwise the outermost FrameLayout seen on the way up
        ViewGroup container = null;
        TransientSnackbar snackbar;
        Context context;
        // The walk stops at the first CoordinatorLayout or content frame. Each other FrameLayout
        // passed on the way up replaces container, so the outermost one wins. The view's own
        // parent chain ends the loop when it reaches a non-View parent.
        while (true) {
            if (parent instanceof CoordinatorLayout) {
                container = (ViewGroup) parent;
                break;
            }
            if (parent instanceof FrameLayout) {
                if (parent.getId() == android.R.id.content) {
                    container = (ViewGroup) parent;
                    break;
                }
                container = (ViewGroup) parent;
            }
            if (parent != null) {
                ViewParent viewParent = parent.getParent();
                parent = (viewParent instanceof View) ? (View) viewParent : null;
            }
            if (parent == null)
                break;
        }
        // This is reached only when no CoordinatorLayout or FrameLayout exists anywhere on the
        // chain.
        if (container == null)
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        context = container.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        TypedArray attributes = context.obtainStyledAttributes(TransientSnackbar.STYLE_ATTRS);
        // The mtrl layout is chosen only when the theme defines both style attributes. If either
        // is missing (-1), the design layout is used.
        int snackbarButtonStyleResId = attributes.getResourceId(0, -1);
        int snackbarTextViewStyleResId = attributes.getResourceId(1, -1);
        attributes.recycle();
        SnackbarContentLayout content = (SnackbarContentLayout)
                inflater.inflate(
                        (snackbarButtonStyleResId != -1 && snackbarTextViewStyleResId != -1)
                                ? com.google.android.material.R.layout.mtrl_layout_snackbar_include
                                : com.google.android.material.R.layout.design_layout_snackbar_include,
                        container,
                        false);
        snackbar = new TransientSnackbar(context, container, content, content);
        ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getMessageView().setText("\u0630\u062e\u06cc\u0631\u0647 \u0633\u0627\u0632\u06cc \u062e\u0648\u062f\u06a9\u0627\u0631 \u0686\u062a \u063a\u06cc\u0631 \u0641\u0639\u0627\u0644 \u0634\u062f");
        snackbar.duration = 0;
        SnackbarQueue manager = SnackbarQueue.getInstance();
        int duration = snackbar.duration;
        // On API 29 and later, any duration other than -2 is replaced by the accessibility
        // manager's recommended timeout for it.
        if (duration != -2 && Build.VERSION.SDK_INT >= 29)
            duration = TelegramCreateGroupDialog.getRecommendedTimeout(snackbar.accessibilityManager, duration);
        SnackbarRecord record;
        Object lock;
        SnackbarCallback listener = snackbar.managerCallback;
        lock = manager.lock;
        // The queue's current and next records are read and changed under its lock, so another
        // caller can't swap them between the isCurrent check and the update.
        synchronized (lock) {
            // A snackbar that is already showing only gets its duration updated, and its pending
            // timeout messages are replaced by a freshly scheduled one.
            if (manager.isCurrent(listener)) {
                record = manager.currentRecord;
                record.duration = duration;
                manager.handler.removeCallbacksAndMessages(record);
                manager.scheduleTimeout(manager.currentRecord);
            } else {
                record = manager.nextRecord;
                // Re-showing a snackbar that is already queued next reuses that record instead of
                // queuing a duplicate.
                if (record != null && listener != null && record.callback.get() == listener) {
                    manager.nextRecord.duration = duration;
                } else {
                    manager.nextRecord = new SnackbarRecord(duration, listener);
                }
                record = manager.currentRecord;
                if (record == null || !manager.cancelRecord(record, 4)) {
                    manager.currentRecord = null;
                    manager.showNextRecord();
                }
            }
        }
    }

    /**
     * Builds a dialog with a message and no buttons and shows it at once. The returned dialog is
     * not kept.
     */
    public static void showMessageDialog(Context context02 ,String message) {
        AlertDialog alertDialog = new AlertDialog.Builder(context02)
                .setMessage(message)
                .show();
    }


    /**
     * Picks a MIME type from the URL's file extension, builds a single media item, wires it into
     * the player inside the dialog layout, and prepares it before the dialog appears.
     */
    public static void showVideoDialog(FragmentActivity context ,String url) {
        LayoutInflater inflater = context.getLayoutInflater();
        View view = inflater.inflate(R.layout.player_dialog, null , false);

        AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(view)
                .create();

        AndExoPlayerView playerView =  view.findViewById(R.id.andExoPlayerView);
        MediaEntry mediaSource;
        HashMap map = new HashMap();
        String contentType = null;
        // The extension is kept, lowercased, only when MimeTypeMap knows a MIME type for it.
        // Otherwise contentType becomes "unknown".
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        if (extension != null) {
            String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            if (mimeType != null) {
                contentType = extension.toLowerCase(Locale.ROOT);
                ChecksKt.checkExpressionNotNull("this as java.lang.String).toLowerCase(Locale.ROOT)", contentType);
            }
        }
        if (contentType == null) {
            int defaultMode = MediaFormats.DEFAULT_MODE;
            contentType = "unknown";
        }
        int defaultMode = MediaFormats.DEFAULT_MODE;
        // mp4 and mp3 both get "application/mp4" and m3u8 gets "application/x-mpegURL". Any other
        // value leaves the MIME type unset, and each branch passes the same empty header map.
        if (ChecksKt.areEqual(contentType, "mp4")) {
            ChatBinding builder = new ChatBinding();
            builder.uri = Uri.parse(url);
            builder.mimeType = "application/mp4";

            builder.setHeaders(map);
            mediaSource = builder.build();}
        else if (ChecksKt.areEqual(contentType, "m3u8")) {
            ChatBinding builder = new ChatBinding();
            builder.uri = Uri.parse(url);
            builder.mimeType = "application/x-mpegURL";

            builder.setHeaders(map);
            mediaSource = builder.build();
        } else if (ChecksKt.areEqual(contentType, "mp3")) {
            ChatBinding builder = new ChatBinding();
            builder.uri = Uri.parse(url);
            builder.mimeType = "application/mp4";

            builder.setHeaders(map);
            mediaSource = builder.build();
        } else {
            ChatBinding builder = new ChatBinding();
            builder.uri = Uri.parse(url);
            builder.setHeaders(map);
            mediaSource = builder.build();
        }
        // The view is attached to the engine and the listener is added before the item is set and
        // prepared, so the player exists by the time the dialog is shown.
        PlayerView exoPlayerView = playerView.getPlayerView();
        MediaPlayerEngine exoPlayer = playerView.t;

        exoPlayerView.setPlayer(exoPlayer);

        exoPlayer.addListener(playerView.u);

        exoPlayer.setMediaItems(Collections.singletonList(mediaSource));

        exoPlayer.prepare();

        dialog.show();
    }



    /**
     * Only the first code point is tested. It counts when it falls in U+0600 to U+06FF or equals
     * U+FB8A. An empty string returns false, and a string that starts with a Latin letter returns
     * false even if Arabic letters follow. Null throws from length().
     */
    public static boolean containsArabic(String a){
        boolean result = false;
        int codePoint;
        if (a.length() > 0) {
            codePoint = a.codePointAt(0);
            result = ( 0x0600 <= codePoint && codePoint <= 0x06FF);
            result |= codePoint == 0xFB8A ||
                    codePoint == 0x067E ||
                    codePoint == 0x0686 ||
                    codePoint == 0x06AF;
        }
        return result;
    }

    public static String colorToRgbaString(int color) {
        int i = Color.red(color);
        int i2 = Color.green(color);
        int i3 = Color.blue(color);
        // Alpha is scaled from 0-255 to 0-1. For example, 0x80FF0000 gives 128/255 and formats as
        // "rgba(255,0,0,0.502)". Locale.US keeps the decimal point a dot.
        double alpha = (Color.alpha(color) / 255.0);
        int sdkInt = SdkInfo.SDK_INT;
        return String.format(Locale.US, "rgba(%d,%d,%d,%.3f)", i, i2, i3, Double.valueOf(alpha));
    }

    /**
     * Treats strArr and strArr2 as parallel key and value arrays and returns the value beside the
     * first matching key. Only the first min(length) pairs are compared. A null str matches a null
     * key, and no match returns null. For example, "b" with keys {"a","b"} and values
     * {"1","2","3"} returns "2".
     */
    public static String findMappedValue(String str, String[] strArr, String[] strArr2) {
        int i = 0;
        for (int min = Math.min(strArr.length, strArr2.length); i < min; min = min) {
            if (str != null ? str.equals(strArr[i]) : strArr[i] == null) {
                return strArr2[i];
            }
            i++;
        }
        return null;
    }

    /**
     * Cached thread from getOrCreateLoaderThread. It is shared with loadContextClassLoader, which
     * fills it on first use.
     */
    public static volatile Thread loaderThread = null;
    /**
     * Cached result of getDynamiteClassLoader. It stays null, and lookup is retried on the next
     * call, whenever loading returns null.
     */
    public static volatile ClassLoader classLoader = null;
    public static synchronized ClassLoader getDynamiteClassLoader() {
        if (classLoader == null) {
            classLoader = loadContextClassLoader();
        }
        return classLoader;
    }

    /**
     * Finds or creates the loader thread once under the class lock, then reads its context class
     * loader. A thread created here starts with that loader set to null, so the value depends on
     * what has been set on it since. A SecurityException is logged and yields null.
     */
    public static ClassLoader loadContextClassLoader() {
        synchronized(AppUtils.class) {
            if (loaderThread == null) {
                loaderThread = getOrCreateLoaderThread();
                if (loaderThread == null) {
                    return null;
                }
            }

            synchronized(AppUtils.loaderThread){
                try {
                    return AppUtils.loaderThread.getContextClassLoader();
                } catch (SecurityException e) {
                    Log.w("DynamiteLoaderV2CL", "Failed to get thread context classloader " + e.getMessage());
                    return null;
                }
            }
        }
    }

    // Finds the "GmsDynamite" thread in the "dynamiteLoader" group, creating both when missing
    public static synchronized Thread getOrCreateLoaderThread() {
        ThreadGroup mainGroup;
        Thread loader;
        ThreadGroup[] groups;
        Thread[] threads;
        // The search and any new group are rooted at the main thread's group. A null group ends
        // with null before anything is created.
        mainGroup = Looper.getMainLooper().getThread().getThreadGroup();
        if (mainGroup == null) {
            return null;
        }
        else {
            loader = null;
            synchronized(Void.class){
                try {
                    // Both arrays are sized from the active counts reported at that moment, and
                    // enumerate fills them from the live groups and threads.
                    groups = new ThreadGroup[mainGroup.activeGroupCount()];
                    mainGroup.enumerate(groups);
                    ThreadGroup loaderGroup = null;

                    for(int i = 0; i < groups.length; ++i) {
                        ThreadGroup group = groups[i];
                        if ("dynamiteLoader".equals(group.getName())) {
                            loaderGroup = group;
                            break;
                        }
                    }
                    if (loaderGroup == null) {
                        // A new group is created only when no group with that name was found among
                        // the main group's subgroups.
                        loaderGroup = new ThreadGroup(mainGroup, "dynamiteLoader");
                    }
                    threads = new Thread[loaderGroup.activeCount()];
                    loaderGroup.enumerate(threads);

                    for(int i = 0; i < threads.length; ++i) {
                        Thread thread = threads[i];
                        if ("GmsDynamite".equals(thread.getName())) {
                            loader = thread;
                            break;
                        }
                    }
                    if (loader != null) {
                        return loader;
                    } else {
                        // A new thread is created only when none of that name is running in the
                        // group. Its context class loader is cleared before start.
                        loader = new LoaderThread(loaderGroup);
                        loader.setContextClassLoader((ClassLoader)null);
                        loader.start();
                        return loader;
                    }
                } catch (SecurityException e) {
                    Log.w("DynamiteLoaderV2CL", "Failed to enumerate thread/threadgroup " + e.getMessage());
                    return loader;
                }
            }
        }
    }

    /**
     * Schedules the launcher activity 100 ms ahead on the wall clock and then ends the process
     * with System.exit, so the alarm relaunches the app. FLAG_CANCEL_CURRENT replaces any earlier
     * pending intent with request code 123456, and FLAG_IMMUTABLE is required on recent Android
     * versions.
     */
    public static void restartApp(selectLangAct context) {
        Intent mStartActivity = new Intent(context, AppLauncherActivity.class);
        int mPendingIntentId = 123456;
        PendingIntent mPendingIntent = PendingIntent.getActivity(context, mPendingIntentId, mStartActivity,
                PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager mgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);
        System.exit(0);
    }



    /**
     * Blocks a worker thread until the task finishes, then returns its result or throws via
     * getTaskResult. A task that is already complete skips all listener setup.
     */
    public static Object awaitTask(PendingTask task) {
        ThreadChecks.checkNotMainThread("Must not be called on the main application thread");
        if (task == null) {
            throw new NullPointerException("Task must not be null");
        }
        if (task.isComplete()) {
            return getTaskResult(task);
        }
        // One AwaitListener is registered for success, failure and cancel, so whichever outcome
        // happens releases the same latch. The immediate executor runs the callback on the
        // completing thread.
        AwaitListener awaitListener = new AwaitListener(0);
        DispatchExecutor executor = TaskExecutorPool.immediate;
        task.addOnSuccessListener(executor, awaitListener);
        ListenerEntry failureEntry = new ListenerEntry(executor, (TaskFailureListener) awaitListener);
        AdState adState = task.listenerQueue;
        adState.enqueue(failureEntry);
        // flushIfComplete follows each enqueue so that listeners added after the task has already
        // completed are still dispatched, and the latch can't wait forever.
        task.flushIfComplete();
        adState.enqueue(new ListenerEntry(executor, (TaskCancelListener) awaitListener));
        task.flushIfComplete();
        awaitListener.awaitLatch();
        return getTaskResult(task);
    }

    /**
     * Assumes a completed task. Success returns the result and a cancel throws
     * CancellationException. A failure is wrapped in ExecutionException and thrown unchecked
     * through sneakyThrow, even though this method declares nothing.
     */
    public static Object getTaskResult(PendingTask task) {
        if (task.isSuccessful()) {
            return task.getResult();
        }
        if (task.canceled) {
            throw new CancellationException("Task is already canceled");
        }
        throw sneakyThrow(new ExecutionException(task.getException()));
    }

    /**
     * Same registration as awaitTask, but the wait is bounded. The latch's await returns false
     * when j units pass first, which becomes a TimeoutException. An interrupt while waiting
     * propagates as InterruptedException.
     */
    public static Object awaitTaskWithTimeout(PendingTask task, long j, TimeUnit timeUnit) throws InterruptedException, TimeoutException {
        ThreadChecks.checkNotMainThread("Must not be called on the main application thread");
        if (task == null) {
            throw new NullPointerException("Task must not be null");
        }
        if (timeUnit == null) {
            throw new NullPointerException("TimeUnit must not be null");
        }
        if (task.isComplete()) {
            return getTaskResult(task);
        }
        AwaitListener awaitListener = new AwaitListener(0);
        DispatchExecutor executor = TaskExecutorPool.immediate;
        task.addOnSuccessListener(executor, awaitListener);
        ListenerEntry failureEntry = new ListenerEntry(executor, (TaskFailureListener) awaitListener);
        AdState adState = task.listenerQueue;
        adState.enqueue(failureEntry);
        task.flushIfComplete();
        adState.enqueue(new ListenerEntry(executor, (TaskCancelListener) awaitListener));
        task.flushIfComplete();
        if (((CountDownLatch) awaitListener.latch).await(j, timeUnit)) {
            return getTaskResult(task);
        }
        throw new TimeoutException("Timed out waiting for Task");
    }


    public abstract Object handleUriEvent(Uri uri, InputEvent inputEvent, Continuation callback);
    public abstract Object fetchWith(Continuation callback);


    /**
     * Builds a request for a byte range of a stream segment. The URI resolves the range's
     * referenceUri against origPath, and position and length come from the range. The position
     * argument is used as the request flags.
     */
    public static DataRequest createRequest(StreamRepresentation adtypeCustomEventInfo, String origPath, ByteRange assetNameAndPath, int position) {
        DataRequestBuilder req = new DataRequestBuilder();
        req.uri = AppUtils.resolveUri(origPath, assetNameAndPath.referenceUri);
        req.position = assetNameAndPath.start;
        req.length = assetNameAndPath.length;
        String cid = adtypeCustomEventInfo.getCacheKey();
        // The representation's own cache key wins. Without one, the key is the range URI resolved
        // against the first base URL, so baseUrls must then be non-empty.
        req.setKey(cid == null ? assetNameAndPath.resolveUri(((StreamBaseUrl) adtypeCustomEventInfo.baseUrls.get(0)).url).toString() : cid);
        req.setFlags(position);
        return req.build();
    }


    /**
     * Returns the task at once, before the callable has run. Running the callable and completing
     * the task are handed to CallableRunner on the given executor.
     */
    public static PendingTask runAsync(Executor executor, Callable callable) {
        if (executor == null) {
            throw new NullPointerException("Executor must not be null");
        }
        PendingTask task = new PendingTask();
        executor.execute(new CallableRunner(task, 0, callable));
        return task;
    }

    /**
     * Creates or overwrites pria with pic's bytes in 1024-byte chunks, stopping when read returns
     * -1. Both streams close through try-with-resources. Any exception, checked or not, is
     * rethrown unchanged through sneakyThrow.
     */
    public static void copyFile(File pic,File pria)throws FileNotFoundException {

        try (InputStream selectedfile = new FileInputStream(pic);
             OutputStream output = new FileOutputStream(pria)) {
            byte[] buffer = new byte[1024];
            int read;
            while ((read = selectedfile.read(buffer)) > 0) {
                output.write(buffer, 0, read);
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }



    /**
     * Counts UTF-16 units that are not surrogates (type 19), other symbols (type 28), U+FE0F or
     * spaces. For example, "a b" counts 2, and an emoji stored as a surrogate pair counts 0. Each
     * skipped unit is logged.
     */
    public static int countVisibleChars(CharSequence s) {
        StringBuilder sbr = new StringBuilder();
        for(int i=0; i<s.length();i++) {
            int type = Character.getType((s.charAt(i)));
            if(!(type == 19 || type == 28 || Character.toString(s.charAt(i)).equals(""+'\uFE0F'))) {
                if (!String.valueOf(s.charAt(i)).equals(" ")) {
                    sbr.append(s.charAt(i));
                }

            } else logDebug(String.valueOf(s.charAt(i)));
        }
        logDebug(sbr.toString());
        return sbr.toString().replace(""+'\uFE0F',"").length();
    }

    /**
     * Multiplies by the display density. For example, 10 dp at density 2.0 gives 20 px.
     */
    public static float dpToPx(float dp, Context context){
        float px = dp * ((float) context.getResources().getDisplayMetrics().density);
        return px;
    }



    /**
     * Grows by about half plus one. If that is still short, it jumps to the smallest power of two
     * not below minCapacity. For example, old 10 gives 16, but with minCapacity 40 it becomes
     * highestOneBit(39) << 1 = 64.
     */
    public static int newCapacity(int oldCapacity, int minCapacity) {
        // A negative minCapacity means the caller's size arithmetic overflowed past
        // Integer.MAX_VALUE.
        if (minCapacity < 0) {
            throw new AssertionError("cannot store more than MAX_VALUE elements");
        }
        int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
        if (newCapacity < minCapacity) {
            newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
        }
        // The doubling can overflow to a negative value when minCapacity is above 2^30. That case
        // is capped at Integer.MAX_VALUE.
        if (newCapacity >= 0) {
            return newCapacity;
        }
        return Integer.MAX_VALUE;
    }


    /**
     * Returns a task that is already complete with s, so awaitTask returns s without waiting.
     */
    public static PendingTask forResult(Object s){
        PendingTask task = new PendingTask();
        task.setResult(s);
        return task;
    }



    /**
     * Only on API 29 exactly, the picked image is decoded and re-encoded as a quality-100 PNG in
     * the cache directory, and that file's Uri is returned. Every call overwrites the same file.
     * Any failure, including an undecodable stream, leaves the result null. Other API levels
     * return the intent's Uri unchanged.
     */
    public static Uri getImageUri(Context context, Intent data) {
        Uri imgUri = null;
        if(Build.VERSION.SDK_INT == 29)
        {
            try {
                logDebug("api 10");
                InputStream inputData = context.getContentResolver().openInputStream(
                        data.getData());
                FileOutputStream out = null;
                try {
                    out = new FileOutputStream(new File(context.getCacheDir(), "ok29.png"));
                    BitmapFactory.decodeStream(inputData).compress(Bitmap.CompressFormat.PNG, 100, out);

                    imgUri = Uri.fromFile(new File(context.getCacheDir(), "ok29.png"));
                    try {
                        out.close();

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {

                } finally {
                    if (inputData != null) {
                        try {
                            inputData.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (out != null) {
                        try {
                            out.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }catch (Exception e)
            {

            }
        }
        else {

            imgUri = data.getData();
        }
        return imgUri;
    }


    public static int getScreenWidth(Context c) {
        return ScreenMetricsKt.getScreenSize(c).getWidth();
    }

    /**
     * Returns null when the platform is below API 31, the adjustment is undefined
     * (Integer.MAX_VALUE) or zero, or the typeface is null. Otherwise the summed weight is clamped
     * to 1-1000. For example, weight 400 plus adjustment 300 gives 700.
     */
    public static Typeface createWeightedTypeface(Configuration configuration, Typeface typeface) {
        if (Build.VERSION.SDK_INT < 31 || configuration.fontWeightAdjustment == Integer.MAX_VALUE || configuration.fontWeightAdjustment == 0 || typeface == null) {
            return null;
        }
        int i = configuration.fontWeightAdjustment + typeface.getWeight();
        return Typeface.create(typeface, androidx.core.math.MathUtils.clamp(i, 1, 1000), typeface.isItalic());
    }

    // Replaces Latin digits with Persian digits when convert is set
    public static String toPersianDigits(String text, boolean convert) {
        if (convert) {
            // Each digit is replaced on its own, so other characters survive. For example, "12:05"
            // keeps its colon.
            if (text.contains("0")) {
                text = text.replace("0", "\u06f0");
            }
            if (text.contains("1")) {
                text = text.replace("1", "\u06f1");
            }
            if (text.contains("2")) {
                text = text.replace("2", "\u06f2");
            }
            if (text.contains("3")) {
                text = text.replace("3", "\u06f3");
            }
            if (text.contains("4")) {
                text = text.replace("4", "\u06f4");
            }
            if (text.contains("5")) {
                text = text.replace("5", "\u06f5");
            }
            if (text.contains("6")) {
                text = text.replace("6", "\u06f6");
            }
            if (text.contains("7")) {
                text = text.replace("7", "\u06f7");
            }
            if (text.contains("8")) {
                text = text.replace("8", "\u06f8");
            }
            if (text.contains("9")) {
                text = text.replace("9", "\u06f9");
            }
        }
        // With convert false the same string comes back untouched. With convert true a null text
        // throws from contains.
        return text;
    }

    /**
     * Does no time-specific parsing; it applies the same digit conversion as toPersianDigits.
     */
    public static String formatTimeText(String text, boolean convert) {
        return toPersianDigits(text, convert);
    }

    public static void log(String message) {
        Log.d("AppUtils", message);
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Writes at error level under the tag "data5".
     */
    public static void logDebug(String message){
        Log.e("data5",message);

    }

    public static int[] parseUrlParts(String url) {
        int[] indexs = new int[4];
        // An empty or null url gives [-1,0,0,0].
        if (TextUtils.isEmpty(url)) {
            indexs[0] = -1;
            return indexs;
        }
        int coloneIndex;
        int urlLength = url.length();
        int fragmentIndex = url.indexOf('#');
        if (fragmentIndex == -1) {
            fragmentIndex = urlLength;
        }
        int questionIndex = url.indexOf('?');
        if (questionIndex == -1 || questionIndex > fragmentIndex) {
            questionIndex = fragmentIndex;
        }
        int slashIndex = url.indexOf('/');
        int rightIndex = slashIndex == -1 || slashIndex > questionIndex ? questionIndex : slashIndex;
        int colonIndex = url.indexOf(':');
        // A colon counts as the scheme separator only when it comes before the first '/', '?' or
        // '#'. For example, "a/b:c" has no scheme.
        if (colonIndex > rightIndex) {
            coloneIndex = -1;
        } else {
            coloneIndex = colonIndex;
        }
        boolean hasAuthority = false;
        // An authority exists only when "//" directly follows the scheme colon, or starts the
        // string when there is no scheme. Without one, the authority end collapses to just after
        // the colon.
        if (coloneIndex + 2 < questionIndex && url.charAt(coloneIndex + 1) == '/' && url.charAt(coloneIndex + 2) == '/') {
            hasAuthority = true;
        }
        int authorityPos;
        if (hasAuthority) {
            int slash = url.indexOf('/', coloneIndex + 3);
            if (slash == -1 || slash > questionIndex) {
                authorityPos = questionIndex;
            } else {
                authorityPos = slash;
            }
        } else {
            authorityPos = coloneIndex + 1;
        }
        indexs[0] = coloneIndex;
        indexs[1] = authorityPos;
        indexs[2] = questionIndex;
        indexs[3] = fragmentIndex;
        return indexs;
    }

    // Rethrows any throwable, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable error) throws T {
        // T is erased, so the cast does no check at run time and the original throwable leaves
        // unchanged. Callers write "throw sneakyThrow(...)" so the compiler sees a throw, and the
        // return type is never produced.
        throw (T) error;
    }



    // Removes "." and ".." segments from the path between start and startPath
    public static String normalizePath(StringBuilder newUrl, int start, int startPath) {
        // startPath is the exclusive end of the path, usually the query offset. It shrinks as
        // characters are deleted, so the loop tracks the changing text.
        char slash = '/';

        if (start >= startPath) {
            return newUrl.toString();
        }
        // A leading slash is skipped so that a ".." segment can never delete it.
        if (newUrl.charAt(start) == slash) {
            start++;
        }
        int segmentBegin = start;
        int i = start;
        while (i <= startPath) {
            int segmentEnd;
            if (i == startPath) {
                segmentEnd = i;
            } else if (newUrl.charAt(i) == slash) {
                segmentEnd = i + 1;
            } else {
                i++;
                continue;
            }
            if (i == segmentBegin + 1 && newUrl.charAt(segmentBegin) == '.') {
                newUrl.delete(segmentBegin, segmentEnd);
                startPath -= segmentEnd - segmentBegin;
                i = segmentBegin;
            } else if ((i == (segmentBegin + 2)) &&
                    (newUrl.charAt(segmentBegin) == '.') &&
                    (newUrl.charAt(segmentBegin + 1) == '.')) {
                int previousSegment = newUrl.lastIndexOf("/", segmentBegin - 2) + 1;
                int delFrom = previousSegment > start ? previousSegment : start;
                newUrl.delete(delFrom, segmentEnd);
                startPath -= segmentEnd - delFrom;
                segmentBegin = previousSegment;
                i = previousSegment;
            } else {
                i++;
                segmentBegin = i;
            }
        }
        return newUrl.toString();
    }

    /**
     * Joins relPath onto basePath using the offsets from parseUrlParts. Null inputs count as empty
     * strings. Each branch copies a different prefix of the base and then normalizes only the
     * path.
     */
    public static String resolveUrl(String basePath, String relPath) {
        StringBuilder newUrl = new StringBuilder();
        int urlSeparator;
        if (basePath == null) {
            basePath = "";
        }
        if (relPath == null) {
            relPath = "";
        }
        int[] parts = parseUrlParts(relPath);

        // A relative string that has its own scheme is already absolute, so only its path is
        // normalized.
        if (parts[0] != -1) {
            newUrl.append(relPath);
            return normalizePath(newUrl, parts[1], parts[2]);
        }
        int[] parts2 = parseUrlParts(basePath);
        // A reference that starts with '#' keeps the whole base up to its fragment. One that
        // starts with '?' keeps the base up to its query.
        if (parts[3] == 0) {
            return newUrl.append(basePath, 0, parts2[3]).append(relPath).toString();
        }
        if (parts[2] == 0) {
            return newUrl.append(basePath, 0, parts2[2]).append(relPath).toString();
        }
        // A reference that starts with "//" keeps only the base's scheme and colon. One that
        // starts with '/' keeps the base through its authority.
        if (parts[1] != 0) {
            int urlSeparator2 = parts2[0];
            return normalizePath(newUrl.append(basePath, 0, urlSeparator2 + 1).append(relPath), parts[1] + urlSeparator2 + 1, parts[2] + urlSeparator2 + 1);
        } else if (relPath.charAt(parts[1]) == '/') {
            newUrl.append(basePath, 0, parts2[1]).append(relPath);
            return normalizePath(newUrl, parts2[1], parts[2] + parts2[1]);
        } else if (parts2[0] + 2 < parts2[1]) {
            int offset = parts2[1];
            if (offset == parts2[2]) {
                newUrl.append(basePath, 0, offset).append('/').append(relPath);
                return normalizePath(newUrl, parts2[1], parts[2] + parts2[1] + 1);
            }
        }
        int slash = basePath.lastIndexOf('/', parts2[2] - 1);
        if (slash == -1) {
            urlSeparator = parts2[1];
        } else {
            urlSeparator = slash + 1;
        }
        newUrl.append(basePath, 0, urlSeparator).append(relPath);
        return normalizePath(newUrl, parts2[1], urlSeparator + parts[2]);
    }

    /**
     * True only when an active network exists and reports itself connected. No active network
     * gives false.
     */
    public static boolean isNetworkAvailable(AppCompatActivity appCompatActivity){
        ConnectivityManager connectivityManager = (ConnectivityManager) appCompatActivity
                .getSystemService(appCompatActivity.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null && activeNetwork.isConnected();
        return isConnected;

    }

    public static boolean isOreoOrLater(){

        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    /**
     * Resolves through the theme with references followed. It returns null when the attribute
     * isn't defined there.
     */
    public static TypedValue resolveTypedValue(int attributeResourceId, Context context) {
        TypedValue typedValue = new TypedValue();
        if (context.getTheme().resolveAttribute(attributeResourceId, typedValue, true)) {
            return typedValue;
        }
        return null;
    }
    /**
     * Like resolveTypedValue, but a missing attribute throws an IllegalArgumentException that
     * names obj and the attribute's resource name.
     */
    public static TypedValue getRequiredTypedValue(int attributeResourceId, Context context, String obj) {
        TypedValue resolveTypedValue = resolveTypedValue(attributeResourceId, context);
        if (resolveTypedValue != null) {
            return resolveTypedValue;
        }
        throw new IllegalArgumentException(String.format("%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).", obj, context.getResources().getResourceName(attributeResourceId)));
    }

    public abstract Object fetchUri(Uri uri, Continuation callback);

    /**
     * Holds the reflective putIBinder lookup so it is done at most once after it succeeds. It is
     * filled by putBinderCompat.
     */
    public static Method putBinderMethod;


    /**
     * On API 18 and later this calls Bundle.putBinder directly. Older versions reach the hidden
     * putIBinder through reflection. A failed lookup or call is only logged, and the bundle is
     * then left without the binder.
     */
    public static void putBinderCompat(Bundle bundle, String key, BundleBinder binder) {
        if (SdkInfo.SDK_INT >= 18) {
            bundle.putBinder(key, binder);
            return;
        }
        Method putIBinderMethod = putBinderMethod;
        if (putIBinderMethod == null) {
            try {
                Method putIBinderMethod2 = Bundle.class.getMethod("putIBinder", String.class, IBinder.class);
                putBinderMethod = putIBinderMethod2;
                putIBinderMethod2.setAccessible(true);
            } catch (NoSuchMethodException exception) {
                ErrorLog.logError("BundleUtil", ErrorLog.appendThrowable("Failed to retrieve putIBinder method", exception));
                return;
            }
            putIBinderMethod = putBinderMethod;
        }
        try {
            putIBinderMethod.invoke(bundle, key, binder);
        } catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException exception) {
            ErrorLog.logError("BundleUtil", ErrorLog.appendThrowable("Failed to invoke putIBinder via reflection", exception));
        }
    }


}
