/*
 * Dual-purpose callback whose kind, fixed by the constructor, selects what invoke does, while
 * execute always schedules a retry. Kind 1 forwards a position discontinuity to a player listener;
 * kind 2 only null-checks the entry it receives. As a critical section, execute reads from as the
 * owner and to as the transport context, and asks the owner's scheduler to retry at attempt plus
 * one.
 */
package app.scheduler;

import app.events.ListenerCallback;

import app.entries.Entry;
import app.entries.EntrySource;
import app.player.PlayerImpl;
import app.player.PlayerListener;
import app.player.PositionInfo;
import app.sync.CriticalSection;
import app.transport.TransportContext;

public final class TransactionCallback implements CriticalSection, ListenerCallback {
    public final int kind;
    public final int attempt;
    public final Object from;
    public final Object to;

    public TransactionCallback(EntrySource entrySource, Object value, int attempt) {
        // Kind 2: from and to hold the entry source and value, and invoke does nothing for this
        // kind beyond a null check.
        this.kind = 2;
        this.from = entrySource;
        this.to = value;
        this.attempt = attempt;
    }

    public TransactionCallback(int attempt, PositionInfo oldPosition, PositionInfo newPosition) {
        // Kind 1: attempt is passed to onPositionDiscontinuity along with the old and new
        // positions.
        this.kind = 1;
        this.attempt = attempt;
        this.from = oldPosition;
        this.to = newPosition;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 1:
                PositionInfo observer = (PositionInfo) this.from;
                PositionInfo l = (PositionInfo) this.to;
                PlayerListener dispatcher = (PlayerListener) obj;
                int i = PlayerImpl.counter;
                // onDiscontinuity is called first, then the detailed overload with the attempt and
                // both positions.
                dispatcher.onDiscontinuity();
                dispatcher.onPositionDiscontinuity(this.attempt, observer, l);
                break;
            default:
                ((Entry) obj).getClass();
                break;
        }
    }

    @Override
    public final Object execute() {
        ItemBindRunnable owner = (ItemBindRunnable) this.from;
        TransportContext transportContext = (TransportContext) this.to;
        int i = this.attempt;
        ((RetryScheduler) owner.scheduler).schedule(transportContext, i + 1, false);
        // Returns null because the section has no result; scheduling the retry is its only effect.
        return null;
    }

}
