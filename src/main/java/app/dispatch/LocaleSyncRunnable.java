/*
 * Restores per-app locales and then schedules profile writing, with the behaviour chosen by an
 * integer kind. TaskRunnable kind 6 posts kind 1 to the main looper after a delay. Kind 1 hands
 * kind 2 to a single-thread pool, and kind 2 falls into the default branch, which calls
 * ProfileWriter.write. Kind 0 does the locale sync. It reads static state from
 * AppLocalesStorageHelper (the active delegates and the requested locales), then sets
 * localesSynced.
 */
package app.dispatch;

import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.os.LocaleList;

import exec.TaskExecutor;
import locale.LocaleSet;
import locale.PlatformLocaleSet;
import profile.ProfileWriter;
import storage.LocaleStorage;
import versions.SdkLevel;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class LocaleSyncRunnable
implements Runnable {
    public final int kind;
    public final Context context;

    public LocaleSyncRunnable(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public void run() {
        int kind = this.kind;
        Context context = this.context;
        // Kinds other than 0 and 1, including the 2 queued by kind 1, take the default branch.
        switch (kind) {
            default: {
                ProfileWriter.write(context, new TaskExecutor(11), ProfileWriter.defaultCallback, false);
                return;
            }
            case 1: {
                // Core size 0 and maximum size 1 give at most one worker, and the unbounded queue
                // holds anything extra. The worker thread is not kept alive once the queue is
                // empty, because the keep-alive time is zero.
                ThreadPoolExecutor threadPool = new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue());
                LocaleSyncRunnable localeSyncRunnable = new LocaleSyncRunnable(context, 2);
                threadPool.execute(localeSyncRunnable);
                return;
            }
            case 0: {
                // On SDK levels below 33 the whole migration is skipped, but localesSynced is
                // still set below.
                if (Build.VERSION.SDK_INT >= 33) {
                    ComponentName componentName = new ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService");
                    if (context.getPackageManager().getComponentEnabledSetting(componentName) != 1) {
                        LocaleSet locales;
                        if (SdkLevel.isAtLeastT()) {
                            // The first live delegate with a context decides which locales are in use.
                            Object localeService = null;
                            Iterator iterator = AppLocalesStorageHelper.activeDelegates.iterator();
                            while (iterator.hasNext()) {
                                AppLocalesStorageHelper delegate = (AppLocalesStorageHelper)((WeakReference)iterator.next()).get();
                                if (delegate == null) {
                                    continue;
                                }
                                Context delegateContext = ((AppLocalesStorageHelperImpl)delegate).context;
                                if (delegateContext == null) {
                                    continue;
                                }
                                localeService = delegateContext.getSystemService("locale");
                                break;
                            }
                            if (localeService != null) {
                                LocaleList list = LocaleServiceAccess.getApplicationLocales(localeService);
                                locales = new LocaleSet(new PlatformLocaleSet(list));
                            } else {
                                locales = LocaleSet.EMPTY;
                            }
                        } else {
                            // Below T, the statically requested locales are used instead. Null
                            // counts as empty.
                            locales = AppLocalesStorageHelper.requestedLocales;
                            if (locales == null) {
                                locales = LocaleSet.EMPTY;
                            }
                        }
                        // Stored language tags are applied only when no app locales are already
                        // set, so a choice made through the platform is never overwritten by
                        // storage.
                        if (locales.delegate.isEmpty()) {
                            String languageTags = LocaleStorage.readLocales(context);
                            Object localeService = context.getSystemService("locale");
                            if (localeService != null) {
                                LocaleServiceAccess.setApplicationLocales(localeService, LocaleListParser.forLanguageTags(languageTags));
                            }
                        }
                        // Flags 1, 1 set the component to enabled and do not kill the app, which
                        // marks the migration as done for the check above.
                        context.getPackageManager().setComponentEnabledSetting(componentName, 1, 1);
                    }
                }
                AppLocalesStorageHelper.localesSynced = true;
                return;
            }
        }
    }
}
