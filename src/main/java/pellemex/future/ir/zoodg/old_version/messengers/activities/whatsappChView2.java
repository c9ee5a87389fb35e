/*
 * Draws a single chat bubble as a custom View: an optional rounded post image at the top, a
 * wrapped message text, and a time string with an optional tick image, all over a rounded
 * rectangle that can carry a small tail. setText does the central work: it builds a StaticLayout,
 * picks the bubble width, and decides whether the time row shares the last text line (tickShift,
 * extraTextX). updateLayoutPositions turns that state into timeTextY, which onMeasure and onDraw
 * both read through getTimeAndTickExtraTopValue, so the measured and drawn heights agree. The post
 * image should be set before setText, because setText reads postBitmap to choose between the
 * narrow and wide width limits.
 */
package pellemex.future.ir.zoodg.old_version.messengers.activities;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import pellemex.future.ir.zoodg.R;

import app.util.AppUtils;

public class whatsappChView2 extends View {

    public final Paint textPaint;
    public CharSequence messageText;
    public Rect textBounds;
    public int timeTextY;
    public String timeString;
    public StaticLayout textLayout;
    /**
     * Width limit for text without a post image, 70% of the screen width; a 1080 px screen gives
     * 756. Field initializers run after the View super constructor, so getContext already returns
     * the context here.
     */
    public final int maxWidthWide = (int) (AppUtils.getScreenWidth(getContext()) * 0.7F);
    /**
     * Width limit used whenever a post image is present, 60% of the screen width (648 px on a 1080
     * px screen). It is also the width the image is scaled to span.
     */
    public final int maxWidthNarrow = (int) (AppUtils.getScreenWidth(getContext()) * 0.6F);
    /**
     * Pixels by which the time row is pulled up into the space beside the last text line; setText
     * sets it to 10dp when the time fits there and to 0 otherwise.
     */
    public int tickShift = 0;
    public int textWidth,textHeight;
    /**
     * true draws the tail on the right edge; false shifts the whole drawing 10dp right and draws
     * the tail on the left.
     */
    public boolean ishere = true;
    public Bitmap tickBitmap;
    /**
     * Width passed to StaticLayout; setText overwrites it, so this initial value only matters
     * before the first setText.
     */
    public int layoutWidth = maxWidthWide;
    /**
     * Left offset added to the text so that a single non-Arabic line leaves room for the time;
     * setText resets it to 0 before deciding.
     */
    public int extraTextX = 0;
    /**
     * Inset of the post image from the bubble's top-left corner; updateLayoutPositions also adds
     * it three times to timeTextY when an image is present.
     */
    public int bitmapTopOffset;
    public final Paint timePaint;
    public final Paint bubblePaint;
    public String rectColor ;
    /**
     * Factor applied to the post image both when drawing it and when computing its height;
     * setBitmap sets it so the image spans roughly the narrow width.
     */
    public float postBitmapScale;

    public boolean hasTail;

    public Bitmap postBitmap ;
    public final int padding ;
    public final int tailSpace;
    /**
     * Both radii are in dp and are converted with dpToPx where they are used.
     */
    public final int cornerRadius = 10,bitmapRadius = 3;
    public final int tickY;
    public whatsappChView2(Context context, AttributeSet attrs) {
        super(context, attrs);

        padding = (int) dpToPx(8,getContext());
        tailSpace = (int) dpToPx(10,getContext());
        rectColor = "#e2ffc7";
        tickY = (int) dpToPx(0,getContext());

        // Initialize the paint object for drawing the text

        textPaint = new Paint();
        textPaint.setColor(Color.argb(180,0,0,0));
        textPaint.setTextSize(dpToPx(16.6F,getContext()));
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        textPaint.setStrokeWidth(dpToPx(0.15F,getContext()  ));
        timePaint = new Paint(textPaint);
        timePaint.setTextSize(dpToPx(13,getContext()));
        timePaint.setColor(Color.parseColor("#79886d"));
        timePaint.setAntiAlias(true);
        timePaint.setStrokeWidth(dpToPx(0.13F,getContext()));
        timePaint.setStyle(Paint.Style.FILL);

        bubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bubblePaint.setStyle(Paint.Style.FILL);
        bubblePaint.setColor(Color.parseColor(rectColor));
        bubblePaint.setShadowLayer(10.0f, .1f, .3f, Color.argb(20, 0, 0, 0));
        // Renders the view in a software layer so that the shadow layer set on bubblePaint is
        // drawn around the bubble path.
        setLayerType(LAYER_TYPE_SOFTWARE, bubblePaint);
        Paint bord = new Paint(bubblePaint);

        String timeString0 = "12:02" ;
        // Replaces each ASCII digit with the matching Extended Arabic-Indic digit. The '0'
        // replacement runs unconditionally and the others only when that digit occurs, which gives
        // the same result. setTimeText later stores its argument without this conversion.
        timeString0 = timeString0.replace("0","۰");
        if(timeString0.contains("1")) timeString0 = timeString0.replace("1","۱");
        if(timeString0.contains("2")) timeString0 = timeString0.replace("2","۲");
        if(timeString0.contains("3")) timeString0 = timeString0.replace("3","۳");
        if(timeString0.contains("4")) timeString0 = timeString0.replace("4","۴");
        if(timeString0.contains("5")) timeString0 = timeString0.replace("5","۵");
        if(timeString0.contains("6")) timeString0 = timeString0.replace("6","۶");
        if(timeString0.contains("7")) timeString0 = timeString0.replace("7","۷");
        if(timeString0.contains("8")) timeString0 = timeString0.replace("8","۸");
        if(timeString0.contains("9")) timeString0 = timeString0.replace("9","۹");

        timeString = timeString0;
        hasTail = true;

        // The default bubble uses the left-tail side. updateLayoutPositions runs here before any
        // image is set, so it takes the text-only branch.
        ishere = false;
        updateLayoutPositions();

        // A blank drawable is installed as the post image before setText runs, so the first layout
        // uses the narrow width and the image branch.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.emojiblank);
        setBitmap(bitmap);
        setTickType(1);


        AppUtils.logDebug("init");
        // Runs last, because setText needs the paints, the time string and the post image that
        // were set up above.
        setText("سلام عزیزم عزیزم سلام ");


    }

    /**
     * Computes timeTextY, the top of the time row inside the bubble, and picks the time colour.
     * With an image it is padding + scaled image height + textHeight + 3*bitmapTopOffset -
     * tickShift; for example 20 + 600 + 120 + 30 - 0 = 770. With an image and empty text, the time
     * is placed at the bottom of the image (textHeight is 0 then) and drawn white so it reads on
     * the picture. The image branch reads messageText, so setText must have run before it.
     */
    public final void updateLayoutPositions() {

        int bitmapHeight = 0;
        if(postBitmap!=null) {

            bitmapHeight = (int) (postBitmap.getHeight()*postBitmapScale);
            float px = padding + bitmapHeight;

                timePaint.setColor(Color.parseColor( "#79886d"));
                timeTextY =(int) (px+textHeight+ 3*bitmapTopOffset- tickShift);
            if(messageText.length()>0)
            {
                timePaint.setColor(Color.parseColor( "#79886d"));
            }
            else
            {

                    timeTextY =(int) ( bitmapHeight + textHeight - getTimeAndTickRect().height());

                timePaint.setColor(Color.parseColor( "#ffffff"));
            }

        }
        else
        {
            timePaint.setColor(Color.parseColor("#79886d"));
            timeTextY =(int) (padding + textHeight - tickShift + (postBitmap != null ? maxWidthNarrow : 0));
        }

    }

    /**
     * Only the first code point decides: the result is true when it lies in U+0600–U+06FF or
     * equals U+FB8A. Empty text gives false, and text that starts with a Latin letter counts as
     * non-Arabic even if Arabic follows.
     */
    public static boolean isArabic(String text) {

        if (text.length() > 0) {
            int c = text.codePointAt(0);
            if ((c >= 0x0600 && c <= 0x06FF))
                return true;
            else if (c == 0xFB8A)
                return true;
            else if (c == 0x067E)
                return true;
            else if (c == 0x0686)
                return true;
            else if (c == 0x06AF)
                return true;
            else
                return false;
        } else
            return false;
    }


    /**
     * Returns the size of the time-plus-tick group anchored at 0,0. The height is the larger of
     * the time text's bounds height and the tick height. The width is the time text's right bound
     * plus the tick width plus 3dp; for example 90 + 40 + 6 = 136 at density 2. Without a tick,
     * both tick terms are 0.
     */
    public Rect getTimeAndTickRect() {

        String mTimeString = timeString;
        // Calculate time text bounds
        Rect timeTextBounds = new Rect();
        timePaint.getTextBounds(mTimeString, 0, mTimeString.length(), timeTextBounds);
        // Despite its name, this holds the time text's height; it is compared with the tick height
        // below.
        int timeTextWidth = timeTextBounds.height();

        int tickTextWidth_ = 0;
        int tickTextHeight_ = 0;
        if ( tickBitmap != null){
            tickTextWidth_ = tickBitmap.getWidth();
            tickTextHeight_ = tickBitmap.getHeight();
        }
        int tickTextWidth = (tickTextWidth_);
        int tickTextHeight = (tickTextHeight_);

        int maxHeight = Math.max(timeTextWidth, tickTextHeight);

        // Measure the time text again for the width
        timeTextBounds = new Rect();
        String mTimeString2 = timeString;
        timePaint.getTextBounds(mTimeString2, 0, mTimeString2.length(), timeTextBounds);



        int maxwidth =(int) (timeTextBounds.right+tickTextWidth + dpToPx(3,getContext()));

        return new Rect(0,0,maxwidth,maxHeight);
    }
    /**
     * Returns how far the time row reaches below the text block. Without an image this works out
     * to the row height minus tickShift: for example 36 - 25 = 11 px when the time sits beside the
     * last line, or the full 36 px when tickShift is 0. Both onMeasure and onDraw add this value
     * to the height.
     */
    public int getTimeAndTickExtraTopValue() {
        return timeTextY + getTimeAndTickRect().height() - (padding + textHeight);
    }




    public float getOnDrawScaleWidth()
    {
        return 0;
    }
    public float getOnDrawScaleHeight()
    {
        return 0;

    }

    @Override
    public final void onDraw(Canvas canvas) {

        // Vertical start of the text: the scaled image height plus padding, or 0 without an image.
        float pxLoc = (postBitmap  !=null )
                ?postBitmap.getHeight()*postBitmapScale + padding
                : 0;


        // This outer save is matched by the final restore in onDraw, which undoes the side shift
        // applied below.
        canvas.save();
        // Recomputed on every draw so that timeTextY follows the current text, image and tick.
        updateLayoutPositions();
        if(!ishere) {
            // Left-side bubbles are moved 10dp right to leave room for the left tail, which
            // reaches up to 9dp past the bubble edge.
            canvas.translate(dpToPx(10, getContext()), 0);
        }

        int rectHeight;
        if (postBitmap == null)  rectHeight = textHeight + padding*2;
        else rectHeight =  textHeight + padding*2;
        // Bubble height is the text height, both paddings and the time row overflow. onMeasure
        // computes the same sum plus 2dp.
        rectHeight += getTimeAndTickExtraTopValue();


        int rectWidth;
        if (postBitmap == null) rectWidth = textWidth + padding*2;
        else rectWidth = textWidth + padding*2;

        // Draw the WhatsApp-style message bubble
        RectF bubbleRect = new RectF(0,0,rectWidth,rectHeight);
        canvas.save();
        canvas.translate(1,1);

        Path bubblePath = new Path();

        int cornerRadius_ = (int) dpToPx(cornerRadius,getContext());


            if(ishere) {
                bubblePath.addRoundRect(
                    bubbleRect,
                        (float)cornerRadius_,
                        (float)cornerRadius_,
                    Path.Direction.CW);

                if(hasTail) {
                    // The tail starts 10dp inside the top-right corner, runs to 5dp past the right
                    // edge, curves down to 6dp out and 4dp down, then returns to the edge 12dp
                    // below the top.
                    bubblePath.moveTo(bubbleRect.right-dpToPx(10,getContext()), bubbleRect.top);

                    bubblePath.lineTo(bubbleRect.right+dpToPx(5,getContext()), bubbleRect.top);
                    bubblePath.quadTo(bubbleRect.right+dpToPx(9,getContext()), bubbleRect.top , bubbleRect.right+dpToPx(6,getContext()),bubbleRect.top+dpToPx(4,getContext()));
                    bubblePath.lineTo(bubbleRect.right, bubbleRect.top+dpToPx(12,getContext()));

                }
            }
            else {


                bubblePath.addRoundRect(
                        bubbleRect,
                        (float)cornerRadius_,
                        (float)cornerRadius_,
                        Path.Direction.CCW);

                if(hasTail && !ishere ) {
                    // Mirror image of the right tail, with the same offsets measured leftward from
                    // the left edge.
                    bubblePath.moveTo(bubbleRect.left+dpToPx(10,getContext()), bubbleRect.top);

                    bubblePath.lineTo(bubbleRect.left-dpToPx(5,getContext()), bubbleRect.top);
                    bubblePath.quadTo(bubbleRect.left-dpToPx(9,getContext()), bubbleRect.top , bubbleRect.left-dpToPx(6,getContext()),bubbleRect.top+dpToPx(4,getContext()));
                    bubblePath.lineTo(bubbleRect.left, bubbleRect.top+dpToPx(12,getContext()));

                }

            }



        canvas.drawPath(bubblePath, bubblePaint);

        canvas.restore();

        // Draw the post bitmap

        if (postBitmap != null ) {

            canvas.save();


            // The image is inset by bitmapTopOffset on both axes and then scaled. The scale lasts
            // only until the following restore, so the text and the time are not affected.
            canvas.translate(bitmapTopOffset, bitmapTopOffset);

            canvas.scale(postBitmapScale,postBitmapScale);
            // Draw Bitmap
            canvas.drawBitmap(postBitmap, 0, 0, timePaint);

            // Restore to the original Draw position

            canvas.restore();
        }

        // Set start point to the bottom of Bitmap

        canvas.save();
        canvas.translate(padding,padding);
        {
            // The text starts below the image (pxLoc) and is moved right by extraTextX when a
            // single non-Arabic line makes room for the time.
            canvas.translate(extraTextX, pxLoc);
            // Any exception thrown while drawing the layout is caught and ignored, so the bubble,
            // image and time are still drawn.
            try {
                AppUtils.logDebug("Text size " + textPaint.getTextSize());
                textLayout.draw(canvas);
            }
            catch (Exception e)
            {

            }
        }
        canvas.restore();

        canvas.save();

        // Origin of the time row: padding from the left and timeTextY from the top; the tick and
        // the time are placed relative to it.
        canvas.translate(padding, (int)(timeTextY)  );

        int timeTextWidth = 0;
        String mTimeString = timeString;
        // Draw the tick left of the time text
        if (tickBitmap != null ) {
            int tickTextWidth = tickBitmap.getWidth();
            timeTextWidth += tickTextWidth ;
            canvas.drawBitmap(tickBitmap, dpToPx(2.0F,getContext()), tickY, timePaint);
        }

        // Draw the time text
        Rect timeTextBounds = new Rect();
        timePaint.getTextBounds(mTimeString, 0, mTimeString.length(), timeTextBounds);
        // Putting the baseline at the text's bounds height brings the glyph tops to the row top.
        // The x position skips 4dp plus the tick width so the time follows the tick.
        canvas.drawText(mTimeString,   (float)dpToPx(4,getContext())+timeTextWidth, timeTextBounds.height(), timePaint);

        canvas.restore();
        // This second restore matches the save at the start of onDraw.
        canvas.restore();



    }

    /**
     * Lays out the message in two passes. The first pass wraps at maxWidthWide and records the
     * widest line in l and the last line's width in w, since the loop leaves w at the final line.
     * With an image, the width is fixed to maxWidthNarrow, and the time is pulled up only for
     * Arabic text whose last line plus the time fits. Without an image, if the last line plus the
     * time fits and the text is Arabic or a single line, the time shares that line. Otherwise the
     * width is the larger of the widest line and the time group's width. The layout is then
     * rebuilt at the chosen width.
     */
    public void setText(CharSequence text) {
        // Set the text
        AppUtils.logDebug("text is  " +text );
        extraTextX = 0;
        messageText = text;
        int maxWidth = maxWidthWide;
        layoutWidth = maxWidth;
        textBounds = new Rect();
        textPaint.getTextBounds(text.toString(), 0, text.length(), textBounds);
        textLayout = new StaticLayout(text, new TextPaint(textPaint), layoutWidth, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
        textWidth = textLayout.getWidth();
        textHeight = textLayout.getHeight();
        textBounds.offset(0, textHeight);
        int l = 0;
        int w = 0;
        for (int i = 0; i < textLayout.getLineCount(); i++) {
            Rect lineBounds = new Rect();
            textLayout.getLineBounds(i, lineBounds);

            w = (int) textLayout.getLineMax(i);
            if(w>l) l = w;


        }
        layoutWidth = l;
        if(postBitmap!=null)
        {
            if( (  w + getTimeAndTickRect().width()) < maxWidthNarrow && isArabic(messageText.toString()))
            {
                 tickShift =(int) (dpToPx(10,getContext()) );
            }
            else {
                tickShift = 0;
                AppUtils.logDebug("lower than max asd" +messageText);
            }
            l=maxWidthNarrow;
            layoutWidth = l;
        }

        else if( (  w + getTimeAndTickRect().width()) < maxWidthWide && (isArabic(messageText.toString()) || textLayout.getLineCount()<=1))
        {
            AppUtils.logDebug("lower than max " +messageText);
            if(  !isArabic(messageText.toString() )  && textLayout.getLineCount() == 1)
            {

                // a single non-arabic line is moved right so the time and tick fit beside it
                extraTextX = getTimeAndTickRect().width();
                AppUtils.logDebug("lower than max english added" +messageText);
            }

            tickShift =(int) (dpToPx(10,getContext()) );
            if (textLayout.getLineCount() < 2)
            { l = w + getTimeAndTickRect().width();}
        }
        else {
            l = layoutWidth;
            tickShift = 0;
            // When the text is narrower than the time group, the bubble is widened to fit the
            // time.
            if(l > getTimeAndTickRect().width())
            {
                AppUtils.logDebug("first method : highest fads size " +messageText);
            }
            else
            {
                l = getTimeAndTickRect().width();
                AppUtils.logDebug("second method : just zzz time " +messageText);
            }

        }


        layoutWidth = l  ;
        if(postBitmap ==null) layoutWidth += dpToPx(1,getContext());
        textLayout = new StaticLayout(text, new TextPaint(textPaint), layoutWidth, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
        textWidth = textLayout.getWidth(); textHeight = textLayout.getHeight();
        // An empty message contributes no height, which the empty-text image case in
        // updateLayoutPositions builds on.
        if(messageText.length()<=0) textHeight =0;

        // Request layout and invalidate the view

        requestLayout();
        invalidate();
    }

    public void setTimeText(String text)
    {
        // Only stores the string and triggers no re-layout or redraw; the next setText picks up
        // the new time width.
        timeString = text;
    }




    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measure the width and height
        updateLayoutPositions();
        // Ignores the measure specs. Width is the text layout width plus both paddings, tailSpace
        // and 2dp; height is the bubble height used in onDraw plus 2dp. updateLayoutPositions runs
        // first so that the overflow term uses a current timeTextY.
        int w = (int)(textWidth + padding*2 + tailSpace );
        w += dpToPx(2,getContext());
        int h = (int) (textHeight + padding*2  );
        h +=  getTimeAndTickExtraTopValue();


        h += dpToPx(2,getContext());
        setMeasuredDimension(w, h );
    }

    /**
     * Multiplies by the display density; for example 8dp at density 2.75 gives 22 px, which
     * callers that cast to int truncate.
     */
    public static float dpToPx(float dp, Context context){
        return dp * ((float) context.getResources().getDisplayMetrics().density);
    }

    /**
     * Makes a copy with rounded corners: it draws an opaque rounded rectangle, then draws the
     * source with SRC_IN so only pixels inside the rectangle remain. A null argument leaves the
     * current image and scale unchanged.
     */
    public void setBitmap( Bitmap bitmap) {

        if (bitmap != null) {
            postBitmapScale = 1;
            int radius = (int) dpToPx(bitmapRadius,getContext());
            int w = bitmap.getWidth(), h = bitmap.getHeight();
            Bitmap rounded = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(rounded);
            Paint paint = new Paint();
            Rect rect = new Rect(0, 0, w, h);
            RectF rectF = new RectF(rect);
            float roundPx = (float) radius;

            paint.setAntiAlias(true);
            canvas.drawARGB(0, 0, 0, 0);
            paint.setColor(0xff424242);
            canvas.drawRoundRect(rectF, roundPx, roundPx, paint);

            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(bitmap, rect, rect, paint);

            postBitmap = rounded;
            // Scales the image to span maxWidthNarrow plus padding/1.18; for example (648 +
            // 20/1.18 ≈ 664.9) over a 500 px wide image gives ≈ 1.33.
            postBitmapScale  = maxWidthNarrow + ( padding/1.18F) ;
            postBitmapScale = postBitmapScale/postBitmap.getWidth();
            bitmapTopOffset = (int) dpToPx(3.8F, getContext());
            layoutWidth = maxWidthNarrow;
        }
    }
    /**
     * The argument is assigned first, so null clears the image (setBitmap then does nothing),
     * while a non-null bitmap is replaced by its rounded copy. setText then reruns with the
     * current message, so messageText must already be set, as the constructor ensures.
     */
    public void setPostBitmap( Bitmap bitmap) {



        postBitmap = bitmap;
        layoutWidth = maxWidthNarrow;
        setBitmap(bitmap);
        setText(messageText);


    }

    /**
     * Changes only the fill colour and does not invalidate, so the change shows at the next
     * redraw. An unparsable hex string makes Color.parseColor throw.
     */
    public void setRectcolor( String hex ) {

        rectColor = hex;
        bubblePaint.setColor(Color.parseColor(rectColor));

    }

    /**
     * 0 removes the tick, and 1 or 2 load a tick image and tint it; any other value keeps the
     * current tick. The image is scaled to 17dp wide with its height kept in proportion: a 40x30
     * source at density 2 becomes 34 x 25 (30*34/40 = 25.5, truncated).
     */
    public void setTickType(int i)
    {
        Bitmap blank = null;
        if( i == 0) {
            tickBitmap = blank;
        }
        else if( i == 1) { /* grey tick */

            Bitmap bitmapfk = BitmapFactory.decodeResource(getResources(),  2131230881  );
            int theight= (int) dpToPx(17,getContext());
            theight = (int) ((float)(bitmapfk.getHeight()* theight)/bitmapfk.getWidth());
            Bitmap artTick = Bitmap.createScaledBitmap(bitmapfk,(int) dpToPx(17,getContext()),theight,false);
            tickBitmap = artTick;

            tickBitmap =  tintBitmap(tickBitmap,Color.parseColor("#79886d"));
        }
        else if( i == 2) { /* blue tick */

            Bitmap bitmapfk = BitmapFactory.decodeResource(getResources(),  2131231281  );
            int theight= (int) dpToPx(17,getContext());
            theight = (int) ((float)(bitmapfk.getHeight()* theight)/bitmapfk.getWidth());
            Bitmap artTick = Bitmap.createScaledBitmap(bitmapfk,(int) dpToPx(17,getContext()),theight,false);
            tickBitmap = artTick;

            tickBitmap =  tintBitmap(tickBitmap,Color.parseColor("#38b6e9"));
        }


        invalidate();
    }


    /**
     * Returns a new ARGB_8888 bitmap of the same size in which every pixel takes the given colour
     * but keeps its own alpha, so the shape stays and only its colour changes.
     */
    static public Bitmap tintBitmap(Bitmap bitmap, int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
        Bitmap bitmapResult = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvasResult = new Canvas(bitmapResult);
        canvasResult.drawBitmap(bitmap, 0, 0, paint);
        return bitmapResult;
    }

}
