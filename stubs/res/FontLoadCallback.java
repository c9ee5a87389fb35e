// Stands in for androidx.core's ResourcesCompat.FontCallback.
package res;

import android.graphics.Typeface;

public interface FontLoadCallback {
    void onFontRetrieved(Typeface typeface);
}
