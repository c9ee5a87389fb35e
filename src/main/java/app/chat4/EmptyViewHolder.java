/*
 * A holder that only wraps the given view and adds no fields or behaviour to BaseViewHolder.
 */
package app.chat4;

import android.view.View;

import app.recycler.BaseViewHolder;

public final class EmptyViewHolder extends BaseViewHolder {
    public EmptyViewHolder(View view) {
        super(view);
    }
}
