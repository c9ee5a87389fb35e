package app.recycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the app's list adapters: rows are created for the RecyclerView that asks for them.
 */
public abstract class BaseListAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView passes itself as the parent.
        return onCreateViewHolder((RecyclerView) parent, viewType);
    }

    public abstract BaseViewHolder onCreateViewHolder(RecyclerView parent, int viewType);
}
