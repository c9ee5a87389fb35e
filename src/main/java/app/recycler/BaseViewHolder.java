package app.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the app's row holders.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    /** The row's position in the RecyclerView's adapter. */
    public final int getAbsolutePosition() {
        return getAbsoluteAdapterPosition();
    }
}
