/*
 * Lays out one square-ish swatch per entry of RandomColorPicker.array, painted in that colour.
 * Each swatch's click goes through ActionClickListener kind 19 with its holder, and from there to
 * callback.
 */
package app.colors;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.ActionClickListener;
import app.listeners.RandomColorPicker;
import app.recycler.BaseListAdapter;
import app.recycler.BaseViewHolder;
import colorpicker.ColorPickerListener;

/**
 * One swatch per contact colour; a tap reaches callback through ActionClickListener's default case.
 */
public final class ColorPickerAdapter extends BaseListAdapter {
    public final ColorPickerListener callback;

    public ColorPickerAdapter(ColorPickerListener callback) {
        this.callback = callback;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        View swatch = new View(parent.getContext());
        // 56 density-independent pixels in device pixels: at density 2 this gives 112 px of
        // height.
        int size = (int) (56 * parent.getResources().getDisplayMetrics().density);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size);
        // An eighth of the height on every side: 112 px gives 14 px margins.
        params.setMargins(size / 8, size / 8, size / 8, size / 8);
        swatch.setLayoutParams(params);
        return new ColorViewHolder(swatch);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // position stays in range because getItemCount is the array's length.
        holder.itemView.setBackgroundColor(RandomColorPicker.array[position]);
        // The holder is passed rather than the position, and the listener is replaced on every
        // bind.
        holder.itemView.setOnClickListener(new ActionClickListener(this, 19, holder));
    }

    @Override
    public int getItemCount() {
        return RandomColorPicker.array.length;
    }
}
