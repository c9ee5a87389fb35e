// Stand-in for androidx.viewbinding.ViewBindings under its short name: only the member that
// ContactItemBinding calls.
package b8;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class b_2 {
    private b_2() {}

    public static View n(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
