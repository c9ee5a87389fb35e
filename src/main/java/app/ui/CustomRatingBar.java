/*
 * Rating bar that applies tint and rebuilds its star drawables through ProgressDrawableHelper so
 * bitmap stars become tiled shapes, then widens its measured width to one tile per star.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RatingBar;

import androidx.appcompat.R;

public final class CustomRatingBar extends RatingBar {
    public final ProgressDrawableHelper helper;

    public CustomRatingBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, R.attr.ratingBarStyle);
        ViewTinter.applyTint(this, this.getContext());
        this.helper = new ProgressDrawableHelper(this);
        this.helper.applyAttributes(attributeSet, R.attr.ratingBarStyle);
    }

    @Override
    public final synchronized void onMeasure(int n, int n2) {
        super.onMeasure(n, n2);
        Bitmap bitmap = this.helper.tileBitmap;
        if (bitmap != null) {
            // Example: a 24-pixel tile with 5 stars asks for 120 pixels, resolved against the
            // width spec n; the height measured by super is kept.
            this.setMeasuredDimension(View.resolveSizeAndState(bitmap.getWidth() * this.getNumStars(), n, 0), this.getMeasuredHeight());
        }
    }
}
