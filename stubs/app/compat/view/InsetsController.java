// Stands in for androidx.core's WindowInsetsControllerCompat: impl.showIme() shows the keyboard
// for the view.
package app.compat.view;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.inputmethod.InputMethodManager;

public final class InsetsController {
    public final Impl impl;

    /**
     * The window goes unused here, while androidx.core uses it on API 30 and later.
     */
    public InsetsController(Window window, View view) {
        this.impl = new Impl(view);
    }

    public static final class Impl {
        private final View view;

        Impl(View view) {
            this.view = view;
        }

        public void showIme() {
            if (Build.VERSION.SDK_INT >= 30 && view.getWindowInsetsController() != null) {
                view.getWindowInsetsController().show(WindowInsets.Type.ime());
                return;
            }
            view.requestFocus();
            ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, 0);
        }
    }
}
