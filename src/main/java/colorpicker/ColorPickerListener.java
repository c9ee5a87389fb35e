package colorpicker;

/**
 * Receives the colour picked in a ColorPickerDialog.
 */
public interface ColorPickerListener {
    void onColorSelected(int color);
}
