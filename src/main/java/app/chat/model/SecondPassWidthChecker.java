package app.chat.model;

import android.graphics.Rect;
import android.widget.TextView;

import app.asset.DeferredTask;
import app.util.AppUtils;

// Second-pass width check for a message text view that wrapped after a width change.

public final class SecondPassWidthChecker implements Runnable {
    public final Rect bounds;
    public final TextView view;
    public final int kind;

    /**
     * Argument order selects the kind: (bounds, view) is kind 0, (view, bounds) is kind 1.
     */
    public SecondPassWidthChecker(Rect bounds, TextView view) {
        kind=0;
        this.bounds = bounds;
        this.view = view;
    }
    public SecondPassWidthChecker(TextView view, Rect bounds) {
        kind=1;
        this.view = view;
        this.bounds = bounds;
    }
    @Override
    public void run() {
        switch (kind) {
            case 0:
                AppUtils.logDebug(" one line secend try" + bounds.width() + " " + view.getWidth());
                // Check if the number of lines changed after width change
                if (view.getLineCount() > 1) {
                    // Still wrapping: widen to bounds width + 15dp; a single line leaves the width
                    // as already set.
                    int decreasedWidth = (int) (bounds.width() +  AppUtils.dpToPx(15,view.getContext()));
                    view.setWidth(decreasedWidth);

                    // Kind 0 hands off to a DeferredTask, while kind 1 posts i_2 with this
                    // instead.
                    view.post(new DeferredTask(view,bounds,0,4));

                }
                break;
            default:
                // Check if the number of lines changed after width change
                if (view.getLineCount() > 1) {
                    int l3 = (int) (bounds.width() +  AppUtils.dpToPx(15,view.getContext()));
                    view.setWidth(l3);

                    view.post(new TextWidthRetry(bounds, view, 1));
                }
                break;
        }
    }
}
