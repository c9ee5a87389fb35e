/*
 * Counts accepted taps and, for each, posts a DelayedClickTask carrying this listener, code 12 and
 * the view to a Handler bound to the looper of the thread that created the listener, to run 200 ms
 * later.
 */
package ui.clicks;

import app.player.PlayerViewHolder;

import android.os.Handler;
import android.view.View;

import tasks.DelayedClickTask;

import app.checks.ChecksKt;

public final class DebouncedClickListener implements View.OnClickListener {
    public int clickCount;
    public boolean busy = false;
    public final long delayMillis = 200L;
    public final Handler handler = new Handler();
    public final PlayerViewHolder target;

    public DebouncedClickListener(PlayerViewHolder playerViewHolder) {
        this.target = playerViewHolder;
    }

    @Override
    public final void onClick(View view) {
        ChecksKt.checkParameter("view", view);
        if (this.busy) {
            return;
        }
        this.busy = true;
        this.clickCount++;
        // The counted clicks are handled by the task once the delay has passed.
        this.handler.postDelayed(new DelayedClickTask(this, 12, view), this.delayMillis);
        this.busy = false;
    }
}
