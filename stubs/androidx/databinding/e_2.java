// Stands in for the data binding runtime's inflate helper under its short name: I() inflates a
// layout and builds its binding.
package androidx.databinding;

import android.view.LayoutInflater;

public final class e_2 {
    private e_2() {}

    public static ViewDataBinding I(LayoutInflater inflater, int layoutId) {
        return DataBindingUtil.inflate(inflater, layoutId, null, false);
    }
}
