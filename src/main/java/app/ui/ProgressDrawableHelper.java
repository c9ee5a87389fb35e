/*
 * Turns a ProgressBar's styled indeterminate and progress drawables into tiled versions, replacing
 * each bitmap with a rounded shape painted by a repeating bitmap shader. applyAttributes reads
 * both drawables and hands them to tileDrawable, which recurses through wrapper drawables and
 * layer lists and optionally wraps leaves in ClipDrawable. The first bitmap met is kept in
 * tileBitmap, which CustomRatingBar reads when measuring, so it stays null until applyAttributes
 * has run on a bitmap-based drawable.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import app.dispatch.AttrArray;
import app.graphics.WrappableDrawable;
import app.graphics.WrapperDrawable;

public class ProgressDrawableHelper {
    /**
     * Order matters: index 0 is read as the indeterminate drawable and index 1 as the progress
     * drawable.
     */
    public static final int[] drawableAttrs = {android.R.attr.indeterminateDrawable, android.R.attr.progressDrawable};

    public Bitmap tileBitmap;
    public final ProgressBar progressBar;

    public ProgressDrawableHelper(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    public void applyAttributes(AttributeSet attributeSet, int n) {
        ProgressBar progressBar = this.progressBar;
        // n is the style attribute used for defaults and no default style resource is given; the
        // array must be recycled once both reads are done.
        AttrArray obtainStyledAttributes = AttrArray.obtain(progressBar.getContext(), attributeSet, drawableAttrs, n, 0);
        Drawable drawable = obtainStyledAttributes.getDrawable(0);
        if (drawable != null) {
            // Rebuild animated indeterminate drawables with tiled frames
            if (drawable instanceof AnimationDrawable) {
                AnimationDrawable animationDrawable = (AnimationDrawable) drawable;
                // Each frame is tiled with clipping on and keeps its own duration, and the
                // one-shot flag is copied, so playback timing matches the styled animation.
                int frameCount = animationDrawable.getNumberOfFrames();
                AnimationDrawable tiledAnimation = new AnimationDrawable();
                tiledAnimation.setOneShot(animationDrawable.isOneShot());
                for (int i = 0; i < frameCount; i++) {
                    Drawable frame = tileDrawable(animationDrawable.getFrame(i), true);
                    // 10000 is the top of the drawable level range, so the clipped frames and the
                    // whole animation show at full extent.
                    frame.setLevel(10000);
                    tiledAnimation.addFrame(frame, animationDrawable.getDuration(i));
                }
                tiledAnimation.setLevel(10000);
                drawable = tiledAnimation;
            }
            progressBar.setIndeterminateDrawable(drawable);
        }
        Drawable drawable2 = obtainStyledAttributes.getDrawable(1);
        if (drawable2 != null) {
            // Progress layers decide clipping per layer id inside tileDrawable, so false is passed
            // at the top.
            progressBar.setProgressDrawable(tileDrawable(drawable2, false));
        }
        obtainStyledAttributes.recycle();
    }

    // Turns bitmap drawables into repeating shapes, clipped when used as progress layers
    public final Drawable tileDrawable(Drawable drawable, boolean bl) {
        if (drawable instanceof WrappableDrawable) {
            // The wrapped drawable is replaced in place and the same wrapper object is returned; a
            // null inner drawable is left as it is.
            WrapperDrawable wrapperDrawable = (WrapperDrawable) drawable;
            Drawable drawable2 = wrapperDrawable.wrapped;
            if (drawable2 != null) {
                wrapperDrawable.setWrappedDrawable(this.tileDrawable(drawable2, bl));
            }
        } else {
            Drawable drawable3;
            if (drawable instanceof LayerDrawable) {
                LayerDrawable layerDrawable = (LayerDrawable) drawable;
                int n = layerDrawable.getNumberOfLayers();
                Drawable[] drawableArray = new Drawable[n];
                for (int i = 0; i < n; ++i) {
                    int n2 = layerDrawable.getId(i);
                    // Only layers whose id matches one of two fixed values are clipped; all other
                    // layers are tiled without clipping.
                    boolean bl2 = n2 == 16908301 || n2 == 16908303;
                    drawableArray[i] = this.tileDrawable(layerDrawable.getDrawable(i), bl2);
                }
                LayerDrawable newDrawable = new LayerDrawable(drawableArray);
                int n3 = 0;
                while (true) {
                    drawable3 = newDrawable;
                    if (n3 >= n) {
                        break;
                    }
                    // Ids are copied onto the new LayerDrawable so lookups by layer id still find
                    // the rebuilt layers.
                    newDrawable.setId(n3, layerDrawable.getId(n3));
                    if (Build.VERSION.SDK_INT >= 23) {
                        // Per-layer properties are copied only on API 23 and newer; older versions
                        // keep ids and drawables only.
                        RubikaPvHolder.copyLayerProperties(layerDrawable, newDrawable, n3);
                    }
                    ++n3;
                }
            } else {
                if (drawable instanceof BitmapDrawable) {
                    BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
                    Bitmap bitmap = bitmapDrawable.getBitmap();
                    // Only the first bitmap is kept, so later layers or frames never change the
                    // width used for measuring.
                    if (this.tileBitmap == null) {
                        this.tileBitmap = bitmap;
                    }
                    // RoundRectShape takes eight radii, an x and y pair for each of the four
                    // corners, here all 5 pixels.
                    ShapeDrawable shapeDrawable = new ShapeDrawable(new RoundRectShape(new float[]{5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f}, null, null));
                    // REPEAT tiles the bitmap across the width while CLAMP stretches its edge
                    // pixels vertically, so stars repeat side by side.
                    shapeDrawable.getPaint().setShader(new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP));
                    shapeDrawable.getPaint().setColorFilter(bitmapDrawable.getPaint().getColorFilter());
                    // With bl set the shape is wrapped in a ClipDrawable, so the drawable's level
                    // controls how much of the tiled shape shows.
                    drawable3 = bl ? new ClipDrawable(shapeDrawable, 3, 1) : shapeDrawable;
                } else {
                    // Any other drawable type, such as a plain colour, is returned unchanged.
                    return drawable;
                }
            }
            return drawable3;
        }
        return drawable;
    }
}
