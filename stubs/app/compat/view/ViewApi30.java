// Stands in for androidx.core's ViewCompat.getWindowInsetsController on API 30 and later.
package app.compat.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

public final class ViewApi30 {
    private ViewApi30() {
    }

    public static InsetsController getInsetsController(View view) {
        Context context = view.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return new InsetsController(((Activity) context).getWindow(), view);
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
