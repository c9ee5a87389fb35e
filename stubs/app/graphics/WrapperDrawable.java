// Stand-in for androidx.core's WrappedDrawableApi21: draws the drawable it wraps.
package app.graphics;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;

public class WrapperDrawable extends DrawableWrapper implements WrappableDrawable {
    public Drawable wrapped;

    public WrapperDrawable(Drawable drawable) {
        super(drawable);
        this.wrapped = drawable;
    }

    public void setWrappedDrawable(Drawable drawable) {
        this.wrapped = drawable;
        setDrawable(drawable);
    }
}
