package app.colors;

import android.view.View;

import app.recycler.BaseViewHolder;

/**
 * A colour swatch of the ColorPickerAdapter.
 */
public final class ColorViewHolder extends BaseViewHolder {
    public ColorViewHolder(View itemView) {
        super(itemView);
    }
}
