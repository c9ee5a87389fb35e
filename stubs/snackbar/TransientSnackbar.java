// Stands in for Material's Snackbar as the code builds it by hand: the bar with its content; its
// callback hands it to Material's own SnackbarManager, which shows it, times it and dismisses it.
package snackbar;

import android.content.Context;
import android.view.ViewGroup;
import android.view.View;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.R;
import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class TransientSnackbar extends BaseTransientBottomBar<TransientSnackbar> {
    public static final int[] STYLE_ATTRS = {R.attr.snackbarButtonStyle, R.attr.snackbarTextViewStyle};

    public final ViewGroup view;
    public final AccessibilityManager accessibilityManager;
    public int duration;
    public final SnackbarCallback managerCallback = new SnackbarCallback() {
        @Override
        public void show(int duration) {
            setDuration(duration);
            TransientSnackbar.this.show();
        }

        @Override
        public void dismiss(int event) {
            dispatchDismiss(event);
        }
    };

    public TransientSnackbar(Context context, ViewGroup parent, View content,
            com.google.android.material.snackbar.ContentViewCallback contentViewCallback) {
        super(parent, content, contentViewCallback);
        this.view = (ViewGroup) getView();
        this.accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    }
}
