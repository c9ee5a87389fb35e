package app.chat.model;

import android.graphics.Rect;
import android.widget.TextView;

import app.util.AppUtils;

/**
 * Shrinks a wrapped TextView to its widest line. Kind 0 and other kinds add 5dp and post a
 * WidthAdjustTask; kinds 1 and 2 add 8dp and stop there.
 */
public final class LineWidthAdjuster implements Runnable {
    public final TextView view;
    public final int kind;

    public LineWidthAdjuster(TextView caption, int ii) {
        kind=ii;
        this.view = caption;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:

                int maxWidth = 0;
                // getLayout is null before the first layout pass, so this must run posted after
                // the text is laid out.
                int lineCount = view.getLineCount();

                // Loop through each line to find its width
                for (int i = 0; i < lineCount; i++) {
                    int lineStart = view.getLayout().getLineStart(i);
                    int lineEnd = view.getLayout().getLineEnd(i);
                    CharSequence lineText = view.getText().subSequence(lineStart, lineEnd);

                    AppUtils.logDebug(lineText.toString());

                    // Measure the width of each line
                    Rect lineBounds = new Rect();
                    // Example: lines measuring 210px and 340px give maxWidth 340, so kind 0 sets
                    // the width to 340px + 5dp.
                    view.getPaint().getTextBounds(lineText.toString(), 0, lineText.toString().length(), lineBounds);

                    // Update maxWidth with the widest line found
                    if (lineBounds.width() > maxWidth) {
                        maxWidth = lineBounds.width();
                    }
                }

                // Set the TextView width to the widest line's width plus some padding
                int l = (int) (maxWidth +  AppUtils.dpToPx(5,view.getContext()));

                view.setWidth(l); // Set the width based on the longest line

                // WidthAdjustTask receives the unpadded maxWidth and code 3.
                view.post(new LineWidthMeasurer(view, maxWidth, 1));

                break;
            // Same measurement with 8dp padding and no follow-up pass.
            case 1:

                int maxWidth1 = 0;
                int lineCount1 = view.getLineCount();

                // Loop through each line to find its width
                for (int i = 0; i < lineCount1; i++) {
                    int lineStart = view.getLayout().getLineStart(i);
                    int lineEnd = view.getLayout().getLineEnd(i);
                    CharSequence lineText = view.getText().subSequence(lineStart, lineEnd);

                    AppUtils.logDebug(lineText.toString());

                    // Measure the width of each line
                    Rect lineBounds = new Rect();
                    view.getPaint().getTextBounds(lineText.toString(), 0, lineText.toString().length(), lineBounds);

                    // Update maxWidth with the widest line found
                    if (lineBounds.width() > maxWidth1) {
                        maxWidth1 = lineBounds.width();
                    }
                }

                // Set the TextView width to the widest line's width plus some padding
                int l1 = (int) (maxWidth1 +  AppUtils.dpToPx(8,view.getContext()));
                view.setWidth(l1);

                break;
            case 2:

                int maxWidth2 = 0;
                int lineCount2 = view.getLineCount();

                // Loop through each line to find its width
                for (int i = 0; i < lineCount2; i++) {
                    int lineStart = view.getLayout().getLineStart(i);
                    int lineEnd = view.getLayout().getLineEnd(i);
                    CharSequence lineText = view.getText().subSequence(lineStart, lineEnd);

                    AppUtils.logDebug(lineText.toString());

                    // Measure the width of each line
                    Rect lineBounds = new Rect();
                    view.getPaint().getTextBounds(lineText.toString(), 0, lineText.toString().length(), lineBounds);

                    // Update maxWidth with the widest line found
                    if (lineBounds.width() > maxWidth2) {
                        maxWidth2 = lineBounds.width();
                    }
                }

                // Set the TextView width to the widest line's width plus some padding
                int l2 = (int) (maxWidth2 +  AppUtils.dpToPx(8,view.getContext()));
                view.setWidth(l2);

                break;
            // Same as kind 0 except WidthAdjustTask gets code 4.
            default:

                int maxWidth3 = 0;
                int lineCount3 = view.getLineCount();

                // Loop through each line to find its width
                for (int i = 0; i < lineCount3; i++) {
                    int lineStart = view.getLayout().getLineStart(i);
                    int lineEnd = view.getLayout().getLineEnd(i);
                    CharSequence lineText = view.getText().subSequence(lineStart, lineEnd);

                    AppUtils.logDebug(lineText.toString());

                    // Measure the width of each line
                    Rect lineBounds = new Rect();
                    view.getPaint().getTextBounds(lineText.toString(), 0, lineText.toString().length(), lineBounds);

                    // Update maxWidth with the widest line found
                    if (lineBounds.width() > maxWidth3) {
                        maxWidth3 = lineBounds.width();
                    }
                }

                // Set the TextView width to the widest line's width plus some padding
                int l3 = (int) (maxWidth3 +  AppUtils.dpToPx(5,view.getContext()));

                view.setWidth(l3); // Set the width based on the longest line

                view.post(new LineWidthMeasurer(view, maxWidth3, 1));

                break;
        }
    }
}
