/*
 * Widens a TextView meant for one line in a second and a third pass when it still wraps after the
 * first sizing. Attempt 0 adds 15 dp to the measured bounds and queues attempt 1 only if the text
 * still wraps. Attempt 1, or any other value, adds 20 dp and queues nothing, so each chain widens
 * the view at most twice.
 */
package app.chat.model;

import android.graphics.Rect;
import android.widget.TextView;

import app.util.AppUtils;

public final class TextWidthRetry implements Runnable {
    public final Rect bounds;
    public final TextView textView;

    public TextWidthRetry(Rect bounds, TextView textView,int attempt) {
        this.attempt = attempt;
        this.bounds = bounds;
        this.textView = textView;
    }

    public final int attempt;
    @Override
    final public void run() {
        switch (attempt) {
            case 0: {
                AppUtils.logDebug(" one line secend try"+bounds.width() +" "+textView.getWidth() );

                // Example: bounds of 200 px that still wrap give a width of 200 px plus 15 dp,
                // then another check one post later.
                if (textView.getLineCount()>1){
                    final float extraWidth = AppUtils.dpToPx(15.0F, textView.getContext());
                    textView.setWidth((int) (bounds.width() +extraWidth));
                    textView.post(new TextWidthRetry(bounds,textView,1));
                }

            }
            break;
            default: {
                AppUtils.logDebug(" one line third try !!!!"+bounds.width() +" "+textView.getWidth() );

                if (textView.getLineCount()>1){
                    final float extraWidth = AppUtils.dpToPx(20.0F, textView.getContext());
                    textView.setWidth((int) (bounds.width() +extraWidth));
                }
            }
        }
    }
}
