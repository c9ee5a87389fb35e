/*
 * Resizes a wrapped TextView to its widest laid-out line plus padding, then queues a second
 * instance that logs the result. Mode 0 does the measuring and uses extraWidth as dp padding; the
 * follow-up gets mode 1 and carries the measured width in extraWidth instead.
 */
package app.chat.model;

import android.graphics.Rect;
import android.widget.TextView;

import app.util.AppUtils;

public final  class LineWidthMeasurer implements Runnable {
    public final TextView textView;

    public final int mode;
    public final int extraWidth;

    public LineWidthMeasurer(TextView textView, int extraWidth, int mode) {
        this.mode = mode;
        this.textView = textView;
        this.extraWidth = extraWidth;
    }

    @Override
    public void run() {

        switch (mode) {
            case 0: {
                int maxWidth = 0;
                int lineCount = textView.getLineCount();
                // Each line is measured on its own from the layout's start and end offsets; with
                // no layout, getLineCount is 0, the loop is skipped and only the padding remains.
                for (int index = 0; index < lineCount; index++) {
                    CharSequence actualLineInput = textView.getText().subSequence(textView.getLayout().getLineStart(index),
                            textView.getLayout().getLineEnd(index));
                    AppUtils.logDebug(actualLineInput.toString());
                    Rect textBounds = new Rect();
                    textView.getPaint().getTextBounds(actualLineInput.toString(), 0, actualLineInput.toString().length(), textBounds);
                    if (textBounds.width() > maxWidth) maxWidth = textBounds.width();
                }
                // Example: lines of 300 and 420 px with extraWidth 10 give a width of 420 px plus
                // 15 dp.
                textView.setWidth((int) ((maxWidth + AppUtils.dpToPx(extraWidth + 5, textView.getContext()))));
                textView.post(new LineWidthMeasurer(textView, maxWidth, 1));
            }
            break;
            default: {
                // Logs how much wider the view ended up than the widest measured line.
                AppUtils.logDebug(String.valueOf(textView.getWidth() - extraWidth));
            }
        }


    }
}
