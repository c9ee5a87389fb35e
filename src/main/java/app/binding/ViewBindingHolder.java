package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * The launcher activity's views: its root, the navigation container and the VIP badge.
 */
public final class ViewBindingHolder implements ViewBinding {
    public final View root;
    public final View container;
    public final View secondView;

    public ViewBindingHolder(View root, View container, View secondView, int viewCount) {
        this.root = root;
        this.container = container;
        this.secondView = secondView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
