// Stand-in for appcompat's ThemeUtils.checkAppCompatTheme: the view needs an AppCompat theme.
package app.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.View;

public final class ViewTinter {
    private ViewTinter() {
    }

    public static void applyTint(View view, Context context) {
        TypedArray array = context.obtainStyledAttributes(androidx.appcompat.R.styleable.AppCompatTheme);
        try {
            if (!array.hasValue(androidx.appcompat.R.styleable.AppCompatTheme_windowActionBar)) {
                throw new IllegalStateException("View " + view.getClass() + " is an AppCompat widget that can only be used with a Theme.AppCompat theme (or descendant).");
            }
        } finally {
            array.recycle();
        }
    }
}
