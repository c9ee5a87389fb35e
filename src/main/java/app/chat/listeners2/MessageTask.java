/*
 * Runs one step on a target and a long value, both fixed when the task is built. Each branch casts
 * the target to the type its kind expects without checking first, so a mismatched target throws
 * ClassCastException on run.
 */
package app.chat.listeners2;

import com.google.android.gms.internal.measurement.u4_2;

import analytics.EventCollector;
import analytics.EventTime;
import analytics.EventDispatch;
import app.chat.message.ChatMessage;
import player.PlayerCallbacks;
import util.Platform;

/**
 * Runnable whose work is chosen by kind. Kinds 0 to 3 all store the timestamp as a ChatMessage's
 * messageId. Any other kind reads a PlayerCallbacks from a u4_2 and sends an analytics event.
 */
public final class MessageTask implements Runnable {
    public final int kind;
    public final Object target;
    public final long timestamp;

    /**
     * The arguments come in the order kind, value, target, which differs from the field order.
     */
    public MessageTask(int i, long j, Object obj) {
        kind = i;
        this.target = obj;
        this.timestamp = j;
    }

    @Override
    public final void run() {
        long value = timestamp;
        Object target2 = target;
        switch (kind) {
            case 0: {
                ((ChatMessage) target2).messageId = value;
                return;
            }
            case 1: {
                ((ChatMessage) target2).messageId = value;
                return;
            }
            case 2: {
                ((ChatMessage) target2).messageId = value;
                return;
            }
            case 3: {
                ((ChatMessage) target2).messageId = value;
                return;
            }
            default: {
                // The target's c field must hold a PlayerCallbacks, and that player's analytics
                // object must be an EventCollector, or the casts throw.
                PlayerCallbacks listener = (PlayerCallbacks) ((u4_2) target2).c;
                int i = Platform.sdkInt;
                EventCollector collector = (EventCollector) listener.player.analytics;
                EventTime eventTime = collector.createEventTime();
                // The one event time is used both as the send argument and inside the
                // EventDispatch, so the two always carry the same time.
                collector.sendEvent(eventTime, 1010, new EventDispatch(eventTime, value, 2));
                return;
            }
        }
    }
}
