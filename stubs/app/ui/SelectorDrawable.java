// Stand-in for appcompat's DropDownListView.GateKeeperDrawable: the list selector, drawn and
// updated only while enabled.
package app.ui;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.appcompat.graphics.drawable.DrawableWrapper;

public class SelectorDrawable extends DrawableWrapper {
    public boolean enabled = true;

    public SelectorDrawable(Drawable drawable) {
        super(drawable);
    }

    @Override
    public boolean setState(int[] stateSet) {
        return enabled && super.setState(stateSet);
    }

    @Override
    public void draw(Canvas canvas) {
        if (enabled) {
            super.draw(canvas);
        }
    }

    @Override
    public void setHotspot(float x, float y) {
        if (enabled) {
            super.setHotspot(x, y);
        }
    }

    @Override
    public void setHotspotBounds(int left, int top, int right, int bottom) {
        if (enabled) {
            super.setHotspotBounds(left, top, right, bottom);
        }
    }

    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        return enabled && super.setVisible(visible, restart);
    }
}
