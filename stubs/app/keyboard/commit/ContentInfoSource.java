// Stands in for androidx.core's InputContentInfoCompat implementation interface.
package app.keyboard.commit;

import android.content.ClipDescription;
import android.net.Uri;

public interface ContentInfoSource {
    Object getInfo();

    Uri getContentUri();

    ClipDescription getDescription();

    Uri getLinkUri();

    void requestPermission();
}
