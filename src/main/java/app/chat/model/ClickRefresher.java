/*
 * Runs after a MessageAdapter media row is bound, to size its text to the content. Kind 0 wraps
 * the body text in a new MessageItem and passes it to ChatAdapter.adjustLayoutForText with the
 * row's media and bubble layouts. Any other kind measures the caption's text bounds. It then picks
 * the one-line or multi-line layout from the caption's line count and from that width against the
 * screen width, sets the caption width, and may post a further width check onto the view's queue.
 */
package app.chat.model;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.n0_2;

import java.util.Date;

import app.chat.message.MessageItem;
import app.chat.message.StyledText;
import app.util.AppUtils;

public final class ClickRefresher implements Runnable {
    public final StyledText item;
    public final MediaHolder holder;
    /**
     * 0 selects the body view pass; MessageAdapter posts 1 for caption rows, and every non-zero
     * value takes the caption path.
     */
    public final int kind;

    public ClickRefresher(MediaHolder holder3,StyledText i3, int ii) {
        kind = ii;
        this.holder = holder3;
        this.item = i3;
    }
    @Override
    public void run() {
        switch (kind) {
            case 0:
                ChatAdapter.adjustLayoutForText(holder.bodyView, new MessageItem(item.spannable.toString(), 0, false), holder.mediaLayout, holder.bubbleLayout);

                break;
            default:
                TextView caption = holder.captionView;
                String text = item.spannable.toString();
                Rect bounds = new Rect();
                Date date = new Date();
                long time = date.getTime();

                // Below Q, Paint.getTextBounds fills bounds from the whole string; from Q on, the
                // same paint, text, length and Rect go to n0_2.l.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    n0_2.l(caption.getPaint(), text, text.length(), bounds);
                } else {
                    caption.getPaint().getTextBounds(text.toString(), 0, text.length(), bounds);
                }
                int lines = caption.getLineCount();
                View singleLineLayout = holder.oneLineLayout;
                View multiLineLayout = holder.multiLineLayout;
                // Zero lines also lands here. The width becomes the text width plus 3 dp, and
                // TextWidthChecker later widens it to text width plus 15 dp if the text still
                // wraps.
                if (lines <= 1) {
                    AppUtils.logDebug(" one line" + bounds.width() + ":margin" + caption.getTotalPaddingRight() + " " + caption.getWidth());
                    singleLineLayout.setVisibility(View.VISIBLE);
                    multiLineLayout.setVisibility(View.GONE);
                    float widthTmp = bounds.width();
                    int l2 = (int) (widthTmp + AppUtils.dpToPx(3.0F, caption.getContext()));
                    caption.setWidth(l2);

                    caption.post(new TextWidthChecker(bounds,caption,0));


                } else {

                    // Example with a 1080 px screen: a 700 px text exceeds 648 (60%), so the
                    // multi-line layout is used. Being under 756 (70%), its width becomes 700 plus
                    // 18 dp, while an 800 px text is capped at 756.
                    if (bounds.width() > (0.60f * AppUtils.getScreenWidth(caption.getContext()))) {
                        AppUtils.logDebug(AppUtils.getScreenWidth(caption.getContext()) + "more than one line" + bounds.width());
                        singleLineLayout.setVisibility(View.GONE);
                        multiLineLayout.setVisibility(View.VISIBLE);
                        int l2 = 0;
                        if (bounds.width() > (0.70f * AppUtils.getScreenWidth(caption.getContext()))) {
                            l2 = (int) (0.70f * (AppUtils.getScreenWidth(caption.getContext())));

                        } else
                            l2 = (int) (bounds.width() + AppUtils.dpToPx(18.0F, caption.getContext()));
                        caption.setWidth(l2);
                        // LineWidthAdjuster kind 0 then sets the caption to its widest laid-out
                        // line plus 5 dp.
                        caption.post(new LineWidthAdjuster(caption,0));


                    } else {
                        // Wrapped text no wider than 60% of the screen keeps the one-line layout,
                        // at text width plus 23 dp, with no follow-up check.
                        AppUtils.logDebug(AppUtils.getScreenWidth(caption.getContext()) + "oh it is fake than one line" + bounds.width());

                        singleLineLayout.setVisibility(View.VISIBLE);
                        multiLineLayout.setVisibility(View.GONE);
                        int l2 = (int) (bounds.width() + AppUtils.dpToPx(23, caption.getContext()));
                        caption.setWidth(l2);

                    }

                }
                break;
        }

    }
}
