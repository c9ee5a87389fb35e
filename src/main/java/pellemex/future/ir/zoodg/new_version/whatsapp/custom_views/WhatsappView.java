/*
 * A RelativeLayout that fills a rounded bubble behind its children and can add a tail at one top
 * corner. The bubble colour comes from the optional bubbleColor attribute and is parsed into paint
 * once, in the constructor. dispatchDraw reads outgoing and showTail on each pass, builds one
 * path, fills it, and then lets the children draw on top. The bubble body always leaves a 10dp
 * strip on one side, which the tail uses.
 */
package pellemex.future.ir.zoodg.new_version.whatsapp.custom_views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import pellemex.future.ir.zoodg.R;
import pellemex.future.ir.zoodg.old_version.messengers.activities.whatsappChView2;

public class WhatsappView extends RelativeLayout {
    public final Paint paint;
    /**
     * Changes to outgoing or showTail show only on the next redraw, because nothing here
     * invalidates when they are set.
     */
    public boolean outgoing = true;
    public boolean showTail = true;

    public final int cornerRadius;
    /**
     * Read only in the constructor, so setting it later does not recolour paint. The attribute
     * string must be a form Color.parseColor accepts, or construction throws
     * IllegalArgumentException.
     */
    public String bubbleColor = "#e2ffc7";

    public WhatsappView(Context context, AttributeSet attrs) {
        super(context, attrs);


        if (attrs != null) {
            TypedArray typedArray = context.getTheme().obtainStyledAttributes(
                    attrs,
                    R.styleable.whatsappChView2,
                    0,
                    0);
            String color = typedArray.getString(R.styleable.whatsappChView2_bubbleColor);
            if (color != null) {
                bubbleColor = color;
            }
            // recycle hands the TypedArray back to the system, so it must come after the last read
            // from it.
            typedArray.recycle();

        }
        cornerRadius = (int) whatsappChView2.dpToPx(4, getContext());

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor(bubbleColor));
        paint.setShadowLayer(5.0f, 0.1f, 0.1f, Color.argb(30, 0, 0, 0));
        // Older hardware-accelerated canvases do not draw setShadowLayer on shapes, so this view
        // renders in a software layer.
        setLayerType(View.LAYER_TYPE_SOFTWARE, paint);
        invalidate();
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        float y1 = whatsappChView2.dpToPx(1, getContext());
        float y2 = getHeight() - whatsappChView2.dpToPx(1, getContext());
        float x1, x2;


        // Example: at density 2 and 200 px wide, an outgoing bubble spans x 2 to 180, leaving 20
        // px free on the right. An incoming one spans x 22 to 200.
        if (outgoing) {

            x1 = whatsappChView2.dpToPx(1, getContext());
            x2 = getWidth() - whatsappChView2.dpToPx(10, getContext());
        } else {

            x1 = whatsappChView2.dpToPx(1, getContext()) + whatsappChView2.dpToPx(10, getContext());
            x2 = getWidth();
        }

        RectF rect = new RectF(x1, y1, x2, y2);

        canvas.save();
        Path path = new Path();
        if (outgoing) {
            // The tail is added as a separate open contour. Filling closes it implicitly, and with
            // the default non-zero fill rule it merges with the body whichever way the rectangle
            // winds.
            path.addRoundRect(rect, (float) cornerRadius, (float) cornerRadius, Path.Direction.CW);
            if (showTail) {
                // Tail on the top right corner
                path.moveTo(rect.right - whatsappChView2.dpToPx(10, getContext()), rect.top);
                path.lineTo(rect.right + whatsappChView2.dpToPx(5, getContext()), rect.top);
                path.quadTo(rect.right + whatsappChView2.dpToPx(9, getContext()), rect.top, rect.right + whatsappChView2.dpToPx(6, getContext()), rect.top + whatsappChView2.dpToPx(4, getContext()));
                path.lineTo(rect.right, rect.top + whatsappChView2.dpToPx(12, getContext()));
            }
        } else {
            path.addRoundRect(rect, (float) cornerRadius, (float) cornerRadius, Path.Direction.CCW);
            if (showTail) {
                // Tail on the top left corner
                path.moveTo(rect.left + whatsappChView2.dpToPx(10, getContext()), rect.top);
                path.lineTo(rect.left - whatsappChView2.dpToPx(5, getContext()), rect.top);
                path.quadTo(rect.left - whatsappChView2.dpToPx(9, getContext()), rect.top, rect.left - whatsappChView2.dpToPx(6, getContext()), rect.top + whatsappChView2.dpToPx(4, getContext()));
                path.lineTo(rect.left, rect.top + whatsappChView2.dpToPx(12, getContext()));
            }
        }
        // The bubble is filled before super.dispatchDraw so that the children paint over it.
        canvas.drawPath(path, paint);
        canvas.restore();

        super.dispatchDraw(canvas);
    }
}
