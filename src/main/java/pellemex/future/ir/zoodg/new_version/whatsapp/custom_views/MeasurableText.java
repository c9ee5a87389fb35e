/*
 * A View that lays out a CharSequence with StaticLayout and sizes itself to that text, not to its
 * parent. setText first lays the text out at maxWidth to learn how it wraps and how wide its lines
 * are. It then lays the text out again at a width picked by messageStyle, and stores that layout's
 * size in width and height. onMeasure reports that size and onDraw paints the layout. setTextColor
 * and setTextSize change textPaint and then rerun setText, so the cached layout and size follow
 * the paint.
 */
package pellemex.future.ir.zoodg.new_version.whatsapp.custom_views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import app.util.AppUtils;

import pellemex.future.ir.zoodg.R;
import pellemex.future.ir.zoodg.old_version.messengers.activities.whatsappChView2;

import style.MessageStyle;

public class MeasurableText extends View {
    public final Paint textPaint;
    public CharSequence text;
    public MessageStyle messageStyle;
    public StaticLayout layout;

    /**
     * setText fills maxLineWidth and lastLineWidth in its first pass. width and height hold the
     * final layout's size for onMeasure and stay 0 until setText has run.
     */
    public int maxWidth, maxLineWidth = 0, lastLineWidth = 0, height = 0, width = 0;

    public MeasurableText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMessageStyle(MessageStyle.WHATSAPP);
        int screenWidth = AppUtils.getScreenWidth(context);
        // Example: a 1080 px wide screen gives maxWidth 756 px, the wrap width for the first
        // layout pass.
        maxWidth = (int) (screenWidth * 0.7f);

        textPaint = new Paint();

        textPaint.setColor(getContext().getResources().getColor(R.color.black));
        textPaint.setTextSize(whatsappChView2.dpToPx(16.6f, getContext()));
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        textPaint.setStrokeWidth(whatsappChView2.dpToPx(0.15f, getContext()));
    }

    public void setMessageStyle(MessageStyle messageStyle) {
        this.messageStyle = messageStyle;
    }

    /**
     * layout is only built by setText, so this must not be called before text has been set.
     */
    public int getLineCount() {
        return layout.getLineCount();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The text check stands in for a layout check, since setText creates both together.
        if (text != null)
            layout.draw(canvas);
        super.onDraw(canvas);
    }


    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's measure specs are ignored. The view always asks for the text size plus 2dp
        // in each dimension, so a layout with no text still gets 2dp by 2dp.
        setMeasuredDimension((int) (width + whatsappChView2.dpToPx(2, getContext())), (int) (height + whatsappChView2.dpToPx(2, getContext())));
    }

    public void setText(CharSequence text) {
        this.text = text;
        // This first pass only shows how the text wraps at maxWidth and how wide each line is. It
        // is replaced further down.
        layout = new StaticLayout(text, new TextPaint(textPaint), maxWidth, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false);


        // finding textview width
        maxLineWidth = 0;
        for (int line = 0; line < layout.getLineCount(); line++) {
            final Rect bounds = new Rect();
            layout.getLineBounds(line, bounds);
            // getLineMax is the drawn width of the line, truncated to int here. When the loop
            // ends, lastLineWidth holds the final line's width.
            int l1 = (int) layout.getLineMax(line);
            if (l1 > maxLineWidth) {
                maxLineWidth = l1;
            }

            lastLineWidth = l1;
        }


        int definiteWidth = 0;
        if (messageStyle.equals(MessageStyle.WHATSAPP)) {
            if (layout.getLineCount() == 1)
                definiteWidth = (int) lastLineWidth;
            else if (layout.getLineCount() > 1)
                definiteWidth = maxWidth;
        } else if (messageStyle.equals(MessageStyle.TELEGRAM)) {
            definiteWidth = maxLineWidth;
        }


        // The line widths were truncated to int, so a layout at exactly that width could wrap a
        // line again. The extra 1dp gives slack against that.
        int add = (int) whatsappChView2.dpToPx(1, getContext());


        // This second layout is the one that onDraw paints and onMeasure sizes.
        layout = new StaticLayout(text, new TextPaint(textPaint), definiteWidth + add, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false);

        width = layout.getWidth();
        height = layout.getHeight();

        // requestLayout makes onMeasure pick up the new width and height, and invalidate redraws
        // the new layout.
        requestLayout();
        invalidate();
    }


    public void setTextColor(int color) {
        textPaint.setColor(color);
        if (text != null) {
            setText(text);
        }
    }

    public void setTextSize(int size) {
        textPaint.setTextSize(whatsappChView2.dpToPx(size, getContext()));
        if (text != null) {
            setText(text);
        }
    }
}
