/*
 * Draws a piece of text with a StaticLayout and sizes the view to fit that text. The constructor
 * sets up one shared paint, reads size, color and text from XML attributes, and hands the text to
 * setText, which runs layoutText. layoutText lays the text out twice. The first pass wraps it at
 * maxWidth to measure its lines. The second pass rebuilds it at a width chosen by messageStyle,
 * and stores textWidth and textHeight for onMeasure. onDraw then draws the stored layout, and
 * setTextColor and setTextSize change the paint and lay the text out again.
 */
package pellemex.future.ir.zoodg.new_version.rubika.custom_views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import app.util.AppUtils;

import style.MessageStyle;

import pellemex.future.ir.zoodg.R;
import pellemex.future.ir.zoodg.old_version.messengers.activities.whatsappChView2;

public class TelegramMeasurableText extends View {

	/**
	 * layoutText reads this on every layout to pick the final width, so change it before setText
	 * for it to take effect.
	 */
	public MessageStyle messageStyle;
	public StaticLayout layout;
	public CharSequence text;
	public final Paint paint;
	public int maxLineWidth = 0;
	public int lastLineWidth = 0;
	public int textHeight = 0;
	public int textWidth = 0;
	/**
	 * This is 70% of the screen width; in edit mode that is 1080 * 0.7 = 756 px.
	 */
	public int maxWidth;

	public TelegramMeasurableText(Context context, AttributeSet attrs) {
		super(context, attrs);
		setMessageStyle(MessageStyle.WHATSAPP);
		maxWidth = (int) (getScreenWidth() * 0.7f);
		paint = new Paint();
		paint.setColor(getContext().getResources().getColor(R.color.white));
		paint.setTextSize(whatsappChView2.dpToPx(16, getContext()));
		paint.setAntiAlias(true);
		// Filling and stroking with a hairline stroke makes the glyphs slightly heavier than a
		// plain fill.
		paint.setStyle(Paint.Style.FILL_AND_STROKE);
		paint.setStrokeWidth(whatsappChView2.dpToPx(0.15f, getContext()));

		TypedArray styledAttributes = context.getTheme().obtainStyledAttributes(attrs,
				R.styleable.TelegramMeasurableText, 0, 0);
		try {

			// Indices 1, 0 and 2 of the styleable hold size, color and text; a missing size or
			// color falls back to 16dp and white.
			float textSize = styledAttributes.getDimension(1,
					whatsappChView2.dpToPx(16, getContext()));
			int textColor = styledAttributes.getColor(0,
					getContext().getResources().getColor(R.color.white));
			paint.setTextSize(textSize);
			paint.setColor(textColor);

			CharSequence text = styledAttributes.getString(2);
			if (text == null) {
				if (isInEditMode()) {
					text = "Default text";
				} else {
					// With no XML text in a running app, the constructor ends without building a
					// layout, so layout stays null until setText is called; onDraw skips drawing
					// while text is null.
					return;
				}
			}

			setText(text);

		} finally {
			styledAttributes.recycle();
		}
	}

	/**
	 * With autoFit set, the text is cut to one ellipsized run before it is laid out; otherwise it
	 * wraps freely.
	 */
	public final void layoutText(final CharSequence text, boolean autoFit) {
		this.text = text;
		CharSequence endText = text;
		if (autoFit) {
			// The limit is 80% of maxWidth, e.g. 756 * 0.8 = 604.8 px, and any overflow is
			// replaced by a trailing ellipsis.
			endText = TextUtils.ellipsize(text, new TextPaint(paint), maxWidth * 0.8f, TextUtils.TruncateAt.END);

		}
		// This first pass, wrapped at maxWidth with 1.1 line spacing, only serves to measure each
		// line's width.
		layout = new StaticLayout(endText, new TextPaint(paint), (int) maxWidth, Layout.Alignment.ALIGN_NORMAL, 1.1f, 0f,
				false);

		int r = 0;
		// maxLineWidth is reset and then raised to the widest line here, and lastLineWidth ends as
		// the width of the final line.
		maxLineWidth = 0;
		for (int l = 0; l < layout.getLineCount(); l++) {
			final Rect bounds = new Rect();
			layout.getLineBounds(l, bounds);
			int lineWidth = (int) layout.getLineMax(l);
			if (lineWidth > maxLineWidth) {
				maxLineWidth = lineWidth;
			}
			lastLineWidth = lineWidth;
		}

		// WHATSAPP uses the line's own width for one line and the full maxWidth for several lines;
		// TELEGRAM always uses the widest line. For lines of 300, 500 and 200 px, WHATSAPP gives
		// 756 and TELEGRAM gives 500.
		if (messageStyle.equals(MessageStyle.WHATSAPP)) {
			if (getLineCount() == 1) {
				r = lastLineWidth;
			} else if (getLineCount() > 1) {
				r = maxWidth;
			}
		}

		else if (messageStyle.equals(MessageStyle.TELEGRAM)) {
			r = maxLineWidth;

		}

		// Casting getLineMax to int drops the fraction, so the extra 1dp keeps the measured lines
		// from wrapping again in this final pass.
		layout = new StaticLayout(endText, new TextPaint(paint), (r + (int) whatsappChView2.dpToPx(1f, getContext())),
				Layout.Alignment.ALIGN_NORMAL, 1.1f, 0f, false);

		// onMeasure reports these sizes, and requestLayout makes the parent measure the view
		// again.
		textWidth = layout.getWidth();

		textHeight = layout.getHeight();
		requestLayout();
		invalidate();

	}

	public void setMessageStyle(MessageStyle messageStyle) {
		this.messageStyle = messageStyle;
	}

	public int getLineCount() {
		return layout.getLineCount();
	}

	public int getScreenWidth() {
		if (isInEditMode()) {
			return 1080;
		} else
			return AppUtils.getScreenWidth(getContext());
	}

	@Override
	public final void onDraw(final Canvas canvas) {
		// Until text is set there is nothing to draw, and layout may still be null.
		if (text != null) {
			layout.draw(canvas);
		}

		super.onDraw(canvas);
	}

	@Override
	public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
		// The parent's measure specs are ignored; the view always asks for the text size plus 2dp
		// in each direction.
		setMeasuredDimension((int) (textWidth + whatsappChView2.dpToPx(2f, getContext())),
				(int) (textHeight + whatsappChView2.dpToPx(2f, getContext())));
	}

	/**
	 * Sets the text to be displayed.
	 * <p>
	 * As a side effect, this view will
	 * {@link android.view.View#requestLayout() request a layout}.
	 *
	 * @param text
	 *            The text to render.
	 */
	public void setText(final CharSequence text) {
		layoutText(text, false);
	}

	/**
	 * The layout holds its own TextPaint copy of paint, so it must be rebuilt for the new color to
	 * show.
	 */
	public void setTextColor(int color) {
		paint.setColor(color);
		if (text != null) {
			setText(text);
			invalidate();
		}
	}

	/**
	 * The value is converted with dpToPx. The layout is rebuilt so it uses the new paint size.
	 */
	public void setTextSize(int sp) {
		paint.setTextSize(whatsappChView2.dpToPx(sp, getContext()));
		if (text != null) {
			setText(text);
			invalidate();
		}
	}

}
