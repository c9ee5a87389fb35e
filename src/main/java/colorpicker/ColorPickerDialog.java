package colorpicker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.colors.ColorPickerAdapter;

/**
 * A grid of the contact colours (RandomColorPicker.array); a tap hands the colour to the listener
 * and closes the dialog.
 */
public final class ColorPickerDialog extends DialogFragment implements ColorPickerListener {
    public final ColorPickerListener listener;

    public ColorPickerDialog(ColorPickerListener listener) {
        this.listener = listener;
    }

    // Used by the system alone, after a rotation: the listener is gone, so onCreate closes it.
    public ColorPickerDialog() {
        this(null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (listener == null) dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131558503, container, false);
        RecyclerView recyclerView = view.findViewById(2131362511);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recyclerView.setAdapter(new ColorPickerAdapter(this));
        return view;
    }

    @Override
    public void onColorSelected(int color) {
        listener.onColorSelected(color);
        dismiss();
    }
}
