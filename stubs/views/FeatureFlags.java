// Stand-in for androidx.viewbinding.ViewBindings under the name RubikaChatIndexActivity calls.
package views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class FeatureFlags {
    private FeatureFlags() {
    }

    public static View findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
