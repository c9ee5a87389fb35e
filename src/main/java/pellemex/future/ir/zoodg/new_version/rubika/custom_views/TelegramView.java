/*
 * Paints a chat-bubble background behind the children of a RelativeLayout. The bubble is a rounded
 * rectangle with an optional tail at a bottom corner: the right corner when outgoing, the left
 * corner otherwise. Color and the gradient flag come from XML attributes once, in the constructor.
 * outgoing and tailEnabled are plain fields read on every draw. dispatchDraw paints the bubble
 * path first and then calls super, so the children appear on top of it.
 */
package pellemex.future.ir.zoodg.new_version.rubika.custom_views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import pellemex.future.ir.zoodg.R;
import pellemex.future.ir.zoodg.old_version.messengers.activities.whatsappChView2;

public class TelegramView extends RelativeLayout {
    public final Paint paint;

    /* Corner radius */
    public final int cornerRadius;
    /**
     * The paint color is parsed from this once, in the constructor; changing the field later does
     * not recolor the bubble, and an unparseable string makes Color.parseColor throw.
     */
    public String colorHex = "#e2ffc7";
    public boolean gradientEnabled = false;
    /**
     * These are read on each dispatchDraw; call invalidate after changing them.
     */
    public boolean outgoing = true;
    public boolean tailEnabled = true;

    public TelegramView(Context context, AttributeSet attrs) {
        // call super to initialize the attributes
        super(context, attrs);

        // if attrs is defined, get all attributes from XML
        if (attrs != null) {
            TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.TelegramView, 0, 0);
            // Styleable index 1 holds the color string and index 0 holds the gradient flag.
            String colorAttr = typedArray.getString(1);
            if (colorAttr != null) {
                colorHex = colorAttr;
            }
            gradientEnabled = typedArray.getBoolean(0, false);
            typedArray.recycle();
        }

        /* Corner radius */
        cornerRadius = (int) whatsappChView2.dpToPx(9, getContext());

        /* Paint object for coloring and stroking the actual shape */
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor(colorHex));
        paint.setShadowLayer(5, 0.1f, 0.1f, Color.argb(30, 0, 0, 0));

        // Software rendering makes sure the paint's shadow layer is drawn for a plain path, not
        // only for text, on older Android versions.
        setLayerType(LAYER_TYPE_SOFTWARE, paint);

        // Inform the view we've got stuff to draw
        invalidate();
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {

        /* Layout bounds */
        float top = whatsappChView2.dpToPx(1, getContext());
        // The rectangle is inset 1dp. An outgoing bubble leaves a 10dp margin on the right for its
        // tail. An incoming bubble starts at 11dp on the left and runs to the full width. For an
        // outgoing view 200dp wide, the rectangle spans from 1dp to 190dp.
        float bottom = (getHeight() - whatsappChView2.dpToPx(1, getContext()));
        float left = whatsappChView2.dpToPx(1, getContext());
        float right = (getWidth() - whatsappChView2.dpToPx(10, getContext()));
        if (!outgoing) {
            left = left + whatsappChView2.dpToPx(10, getContext());
            right = getWidth();
        }

        if (gradientEnabled) {
            // This diagonal gradient follows the current rectangle, so it is rebuilt on each draw;
            // once set, the shader stays on the paint and replaces the solid color.
            LinearGradient lg = new LinearGradient(left, top, right, bottom, Color.parseColor("#7c44bb"), Color.parseColor("#7742b8"), Shader.TileMode.CLAMP);
            paint.setShader(lg);
        }

        RectF rect = new RectF(left, top, right, bottom);

        canvas.save();
        Path ellipsePath = new Path();

        if (outgoing) {
            ellipsePath.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CCW);

            if (tailEnabled) {

                // The outgoing tail starts 13dp left of the bottom-right corner and runs 8dp out
                // into the reserved right margin. It then curves back up to the right edge 16dp
                // above the bottom and finishes 8dp above the bottom. It is a further subpath
                // filled together with the rectangle.
                ellipsePath.moveTo(rect.right - whatsappChView2.dpToPx(13, getContext()), rect.bottom);
                ellipsePath.lineTo((rect.right + whatsappChView2.dpToPx(8, getContext())), rect.bottom);
                ellipsePath.quadTo((rect.right + whatsappChView2.dpToPx(1, getContext())), rect.bottom - whatsappChView2.dpToPx(4, getContext()), rect.right - whatsappChView2.dpToPx(0, getContext()), rect.bottom - whatsappChView2.dpToPx(16, getContext()));

                ellipsePath.lineTo(rect.right, rect.bottom - whatsappChView2.dpToPx(8, getContext()));
            }
        } else {
            ellipsePath.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);

            if (tailEnabled) {

                // The incoming tail mirrors the outgoing one: from 12dp inside the left edge it
                // reaches 6dp into the left margin, then curves up to 2dp inside the edge, 16dp
                // above the bottom.
                ellipsePath.moveTo(rect.left + whatsappChView2.dpToPx(12, getContext()), rect.bottom);
                ellipsePath.lineTo((rect.left - whatsappChView2.dpToPx(6, getContext())), rect.bottom);
                ellipsePath.quadTo((rect.left - whatsappChView2.dpToPx(2, getContext())), rect.bottom - whatsappChView2.dpToPx(1, getContext()), rect.left + whatsappChView2.dpToPx(2, getContext()), rect.bottom - whatsappChView2.dpToPx(16, getContext()));

                ellipsePath.lineTo(rect.left + whatsappChView2.dpToPx(3, getContext()), rect.bottom - whatsappChView2.dpToPx(16, getContext()));
            }
        }


        canvas.drawPath(ellipsePath, paint);

        canvas.restore();
        // Children are drawn after the bubble so that they sit on top of it.
        super.dispatchDraw(canvas);
    }


}
