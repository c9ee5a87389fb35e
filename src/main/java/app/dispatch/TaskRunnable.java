/*
 * Holds a small job as an integer kind plus two untyped slots, target and payload, so that one
 * Runnable class can carry many unrelated callbacks. run() switches on kind and casts both slots
 * to the types that branch expects. A wrong pairing is not caught when the object is built; it
 * fails at a cast inside run(). SerialExecutor relies on kinds 0 and 8 to chain its queue, and
 * kind 6 starts the delayed locale sync in LocaleSyncRunnable.
 */
package app.dispatch;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.graphics.Typeface;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.x1_2;

import analytics.EventCollector;
import analytics.EventDispatch;
import analytics.EventTime;
import callbacks.CallbackTarget;
import collections.SafeMapIterator;
import com.adivery.sdk.AdiveryBannerAdViewBase;
import com.adivery.sdk.LocationJobService;
import com.adivery.sdk.NativeAd;
import com.adivery.sdk.e1_2;
import com.adivery.sdk.networks.adivery.AdActivity;
import com.adivery.sdk.o1;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.internal.measurement.u4_2;
import drmsession.SessionReference;
import extractor.ExtractorHolder;
import extractor.SeekInfo;
import extractor.UnseekableSeekInfo;
import invalidation.InvalidationCallback;
import invalidation.InvalidationClient;
import invalidation.ObserverRegistry;
import invalidation.ObserverWrapper;
import invalidation.TableObserver;
import motion.TaggingTransition;
import player.CompositeTimeline;
import player.MediaTimeline;
import player.PlaybackState;
import player.PlaybackStateUpdate;
import player.PlayerCallbacks;
import player.PlayerCore;
import player.PlayerException;
import player.PlayerInternal;
import player.PlayerMessage;
import player.SourceHolder;
import player.TimelinePeriod;
import player.TrackFormat;
import playlist.PlaylistLoader;
import profile.AsyncHandlers;
import rendering.ListRenderer;
import res.FontLoadCallback;
import res.ResourceChecks;
import source.MediaPeriodImpl;
import source.PeriodId;
import strictmode.StrictModePolicy;
import strictmode.StrictModeState;
import strictmode.StrictModeViolation;
import subtitles.SubtitleState;
import util.Logger;
import util.Platform;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.CountDownLatch;

public final class TaskRunnable
implements Runnable {
    /**
     * Selects the branch in run(). Kind 4, and any value that is not listed, goes to the default
     * branch.
     */
    public final int kind;

    public final Object target;

    public final Object payload;


    /**
     * Always builds kind 8, with the executor as target and the task as payload.
     */
    public TaskRunnable(SerialExecutor executor, Runnable runnable) {
        this.kind = 8;
        this.payload = runnable;
        this.target = executor;
    }

    public TaskRunnable(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void run() {
        switch (this.kind) {
            // The finally block calls scheduleNext whether the task returns or throws, so the
            // serial queue keeps draining. The exception itself still propagates.
            case 0: {
                SerialExecutor executor = (SerialExecutor)this.target;
                Runnable runnable = (Runnable)this.payload;
                try {
                    runnable.run();
                }
                finally {
                    executor.scheduleNext();
                }
                return;
            }
            case 1: {
                TaggingTransition transition = (TaggingTransition)this.target;
                View[] views = (View[])this.payload;
                // A tag id of -1 disables that step. Stamping runs before clearing, so if both ids
                // are the same the tag ends up null. For example, with startTagId 5 and clearTagId
                // -1, every view gets tag 5 set to the current System.nanoTime().
                if (transition.startTagId != -1) {
                    for (View view : views) {
                        view.setTag(transition.startTagId, Long.valueOf(System.nanoTime()));
                    }
                }
                if (transition.clearTagId != -1) {
                    for (View view : views) {
                        view.setTag(transition.clearTagId, null);
                    }
                }
                return;
            }
            case 2: {
                ((FontLoadCallback)this.target).onFontRetrieved((Typeface)this.payload);
                return;
            }
            // Priority 2 is Log.VERBOSE, so the completion message appears only when verbose
            // logging is enabled for the FragmentManager tag.
            case 3: {
                androidx.fragment.app.g_2 transitionInfo = (androidx.fragment.app.h_2)this.target;
                x1_2 operation = (x1_2)this.payload;
                transitionInfo.a();
                if (Log.isLoggable("FragmentManager", 2)) {
                    Log.v("FragmentManager", "Transition for operation " + operation + " has completed");
                }
                return;
            }
            // The violation is logged and then rethrown from run(). That compiles only because
            // StrictModeViolation is unchecked, and it ends whatever thread runs this task.
            case 5: {
                String name = (String)this.target;
                StrictModeViolation violation = (StrictModeViolation)this.payload;
                StrictModePolicy policy = StrictModeState.currentPolicy;
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + name, violation);
                throw violation;
            }
            case 6: {
                Context context = (Context)this.payload;
                // From API 28 the handler is created as asynchronous through AsyncHandlers. Before
                // that, a plain main-looper handler is used.
                Handler handler = Build.VERSION.SDK_INT >= 28 ? AsyncHandlers.createAsync(Looper.getMainLooper())
                        : new Handler(Looper.getMainLooper());
                // Math.max(1000, 1) is 1000, so the random part is 0 to 999 ms. With the 5000 ms
                // base, the locale sync kind 1 runs 5000 to 5999 ms later. For example, a draw of
                // 250 gives a delay of 5250 ms.
                int delay = new Random().nextInt(Math.max(1000, 1));
                handler.postDelayed(new LocaleSyncRunnable(context, 1), delay + 5000);
                return;
            }
            case 7: {
                InvalidationClient client = (InvalidationClient)this.target;
                String[] tables = (String[])this.payload;
                int callbackCode = InvalidationCallback.code;
                ObserverRegistry registry = (ObserverRegistry)client.registry;
                // Every observer is notified with this private copy, not the caller's array.
                String[] tablesCopy = Arrays.copyOf(tables, tables.length);
                // Iteration holds the observers' lock, so the map cannot change while
                // notifications are sent. Observers whose isRemote() is true are skipped.
                synchronized (registry.observers) {
                    SafeMapIterator iterator = (SafeMapIterator)registry.observers.iterator();
                    while (iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry)iterator.next();
                        TableObserver observer = (TableObserver)entry.getKey();
                        ObserverWrapper wrapper = (ObserverWrapper)entry.getValue();
                        if (!observer.isRemote()) {
                            wrapper.notifyTables(tablesCopy);
                        }
                    }
                }
                return;
            }
            case 8: {
                Runnable command = (Runnable)this.payload;
                SerialExecutor executor = (SerialExecutor)this.target;
                try {
                    command.run();
                }
                finally {
                    executor.scheduleNext();
                }
                return;
            }
            // Kinds 9 through 20 only cast the two slots and forward them to the named static
            // methods. The casts must match what was passed to the three-argument constructor.
            case 9: {
                AdiveryBannerAdViewBase.a((AdiveryBannerAdViewBase)this.target, (View)this.payload);
                return;
            }
            case 10: {
                LocationJobService.a((LocationManager)this.target, (LocationJobService)this.payload);
                return;
            }
            case 11: {
                com.adivery.sdk.a0_2.a((Context)this.target, (String)this.payload);
                return;
            }
            case 12: {
                e1_2.a((Context)this.target, (CountDownLatch)this.payload);
                return;
            }
            case 13: {
                com.adivery.sdk.i0_2.a((String)this.target, (com.adivery.sdk.i0_2)this.payload);
                return;
            }
            case 14: {
                com.adivery.sdk.k0_2.a((CallbackTarget)this.target, (Runnable)this.payload);
                return;
            }
            case 15: {
                AdActivity.a_2.a((o1)this.target, (Context)this.payload);
                return;
            }
            case 16: {
                com.adivery.sdk.p0_2.a((com.adivery.sdk.p0_2)this.target, (com.adivery.sdk.s_2)this.payload);
                return;
            }
            case 17: {
                com.adivery.sdk.q0_2.a((com.adivery.sdk.q0_2)this.target, (View)this.payload);
                return;
            }
            case 18: {
                com.adivery.sdk.r0_2.a((com.adivery.sdk.r0_2)this.target, (com.adivery.sdk.s_2)this.payload);
                return;
            }
            case 19: {
                com.adivery.sdk.s0_2.a((com.adivery.sdk.s0_2)this.target, (NativeAd)this.payload);
                return;
            }
            case 20: {
                com.adivery.sdk.t0_2.a((com.adivery.sdk.t0_2)this.target, (com.adivery.sdk.s_2)this.payload);
                return;
            }
            case 21: {
                JobService service = (JobInfoSchedulerService)this.target;
                JobParameters parameters = (JobParameters)this.payload;
                int serviceFlag = JobInfoSchedulerService.a;
                // Passing false to jobFinished tells the platform not to reschedule the job.
                service.jobFinished(parameters, false);
                return;
            }
            case 22: {
                PlayerCore player = (PlayerCore)this.target;
                PlaybackStateUpdate update = (PlaybackStateUpdate)this.payload;
                // Every update subtracts its acknowledgement count. The state is applied only when
                // the count reaches zero; for example, 3 pending minus 2 leaves 1 and nothing is
                // applied yet. The discontinuity and play-when-ready reasons are still recorded,
                // so they survive until the final update.
                int remainingAcks = player.pendingAcks -= update.operationAcks;
                if (update.hasDiscontinuity) {
                    player.discontinuityReason = update.discontinuityReason;
                    player.hasDiscontinuity = true;
                }
                if (update.hasPlayWhenReadyChange) {
                    player.playWhenReadyReason = update.playWhenReadyReason;
                }
                if (remainingAcks == 0) {
                    MediaTimeline timeline = update.state.timeline;
                    // When a non-empty timeline becomes empty, the masking index and position are
                    // reset to -1 and 0.
                    if (!player.state.timeline.isEmpty() && timeline.isEmpty()) {
                        player.maskingIndex = -1;
                        player.maskingPositionMs = 0L;
                    }
                    if (!timeline.isEmpty()) {
                        List children = Arrays.asList(((CompositeTimeline)timeline).children);
                        // Each child timeline is assigned to the holder at the same index, so the
                        // two lists must be the same length; checkArgument throws if they differ.
                        androidx.core.util.Preconditions.checkArgument(children.size() == player.holders.size());
                        for (int index = 0; index < children.size(); index++) {
                            ((SourceHolder)player.holders.get(index)).timeline = (MediaTimeline)children.get(index);
                        }
                    }
                    long discontinuityPositionUs = -9223372036854775807L;
                    boolean positionDiscontinuity = true;
                    if (player.hasDiscontinuity) {
                        // A pending discontinuity is not reported as positional if the new state
                        // keeps the same period and starts exactly at the recorded discontinuity
                        // position.
                        if (update.state.periodId.equals(player.state.periodId)
                                && update.state.startPositionUs == player.state.discontinuityPositionUs) {
                            positionDiscontinuity = false;
                        }
                        if (positionDiscontinuity) {
                            // For a non-ad period in a non-empty timeline, the reported position
                            // adds the period offset. For example, a start of 2,000,000 us with a
                            // 500,000 us offset gives 2,500,000 us. Ads and empty timelines report
                            // the raw start position.
                            if (!timeline.isEmpty() && !update.state.periodId.isAd()) {
                                PlaybackState state = update.state;
                                PeriodId periodId = state.periodId;
                                long startPositionUs = state.startPositionUs;
                                Object periodUid = periodId.uid;
                                TimelinePeriod period = player.period;
                                timeline.fillPeriod(periodUid, period);
                                discontinuityPositionUs = startPositionUs + period.offsetUs;
                            } else {
                                discontinuityPositionUs = update.state.startPositionUs;
                            }
                        }
                    } else {
                        discontinuityPositionUs = -9223372036854775807L;
                        positionDiscontinuity = false;
                    }
                    // The flag is cleared before updatePlaybackInfo, so the next batch of updates
                    // starts with no pending discontinuity.
                    player.hasDiscontinuity = false;
                    player.updatePlaybackInfo(update.state, 1, player.playWhenReadyReason, false, positionDiscontinuity,
                            player.discontinuityReason, discontinuityPositionUs, -1);
                }
                return;
            }
            case 23: {
                PlayerMessage message = (PlayerMessage)this.payload;
                try {
                    if (false) {
                        throw (PlayerException)null;
                    }
                    PlayerInternal.deliverMessage(message);
                    return;
                }
                catch (PlayerException exception) {
                    // A delivery failure is logged and then wrapped in a RuntimeException, because
                    // run() cannot throw the checked exception.
                    Logger.error("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", exception);
                    throw new RuntimeException(exception);
                }
            }
            case 24: {
                u4_2 holder = (u4_2)this.target;
                String name = (String)this.payload;
                PlayerCallbacks callbacks = (PlayerCallbacks)holder.c;
                int sdkInt = Platform.sdkInt;
                EventCollector collector = (EventCollector)callbacks.player.analytics;
                EventTime eventTime = collector.createEventTime();
                // The name is sent as event code 1012 through the player's analytics collector,
                // stamped with a newly created event time.
                collector.sendEvent(eventTime, 1012, new EventDispatch(eventTime, name, 1));
                return;
            }
            case 25: {
                SessionReference reference = (SessionReference)this.target;
                TrackFormat format = (TrackFormat)this.payload;
                com.google.android.exoplayer2.drm.b_2 manager = reference.manager;
                // A session is acquired only when the manager's o field is nonzero and this
                // reference has not been released.
                if (manager.o != 0 && !reference.released) {
                    Looper looper = manager.s;
                    // getClass() throws a NullPointerException here if the manager has no looper,
                    // before the session call.
                    looper.getClass();
                    reference.session = manager.d(looper, reference.dispatcher, format, false);
                    manager.m.add(reference);
                }
                return;
            }
            case 26: {
                MediaPeriodImpl period = (MediaPeriodImpl)this.target;
                SeekInfo seekInfo = (SeekInfo)this.payload;
                // When headers are present, the stored seek info is replaced by an unseekable one.
                // The duration and seekable flag given to the listener still come from the
                // original seekInfo.
                period.seekInfo = period.headers == null ? seekInfo : new UnseekableSeekInfo(-9223372036854775807L);
                period.durationUs = seekInfo.getDurationUs();
                // The period counts as live only when its length is unknown and the duration
                // equals -9223372036854775807. Live sets dataType to 7, and otherwise it is 1.
                boolean live = !period.lengthKnown && seekInfo.getDurationUs() == -9223372036854775807L;
                period.isLive = live;
                period.dataType = live ? 7 : 1;
                long durationUs = period.durationUs;
                boolean seekable = seekInfo.isSeekable();
                boolean isLive = period.isLive;
                period.listener.onSourceInfoRefreshed(durationUs, seekable, isLive);
                // Prepare is finished only on the first refresh. Later refreshes just notify the
                // listener.
                if (!period.prepared) {
                    period.maybeFinishPrepare();
                }
                return;
            }
            case 27: {
                ResourceChecks.verify(((ExtractorHolder)this.target).output);
                int count = SubtitleState.count;
                throw null;
            }
            case 28: {
                PlaylistLoader loader = (PlaylistLoader)this.target;
                Uri uri = (Uri)this.payload;
                // The pending flag is cleared before load, so a load call made during or after
                // this one is not treated as already queued.
                loader.loadPending = false;
                loader.load(uri);
                return;
            }
            // The default branch covers kind 4 and any unlisted kind. It casts target to
            // ListRenderer and payload to List.
            default: {
                ListRenderer.deliver((ListRenderer)this.target, (List)this.payload);
                return;
            }
        }
    }
}
