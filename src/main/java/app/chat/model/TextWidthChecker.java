/*
 * Posted after ClickRefresher gives a one-line caption its tight width (text plus 3 dp). If the
 * view still wraps, it widens the view to the text width plus 15 dp and posts TextWidthRetry kind
 * 1 for another pass.
 */
package app.chat.model;

import android.graphics.Rect;
import android.widget.TextView;

import app.util.AppUtils;

public final class TextWidthChecker implements Runnable {
    public final Rect bounds;
    public final TextView view;
    public final int kind;

    public TextWidthChecker(Rect bounds, TextView view, int kind) {
        this.kind=kind;
        this.bounds = bounds;
        this.view = view;
    }
    @Override
    public void run() {
        // Both branches run the same steps, so kind does not change the result.
        switch (kind) {
            case 0:
                AppUtils.logDebug(" one line secend try" + bounds.width() + " " + view.getWidth());
                // Check if the number of lines changed after width change
                if (view.getLineCount() > 1) {
                    // Example: a 400 px text bound becomes 400 plus dpToPx(15). The Rect measured
                    // by ClickRefresher is reused, not remeasured.
                    int decreasedWidth = (int) (bounds.width() +  AppUtils.dpToPx(15.0F,view.getContext()));

                    view.setWidth(decreasedWidth);

                    view.post(new TextWidthRetry(bounds, view, 1));

                }
                break;
            default:
                AppUtils.logDebug(" one line secend try" + bounds.width() + " " + view.getWidth());
                // Check if the number of lines changed after width change
                if (view.getLineCount() > 1) {
                    int decreasedWidth = (int) (bounds.width() +  AppUtils.dpToPx(15.0F,view.getContext()));

                    view.setWidth(decreasedWidth);

                    view.post(new TextWidthRetry(bounds, view, 1));

                }
                break;
        }
    }
}
