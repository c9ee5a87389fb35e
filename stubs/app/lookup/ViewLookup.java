// Stand-in for androidx.viewbinding.ViewBindings under the name app.chat4.ChatAdapter calls.
package app.lookup;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class ViewLookup {
    private ViewLookup() {
    }

    public static View findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
