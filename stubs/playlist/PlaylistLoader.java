// Stands in for a class of ExoPlayer (not served): HLS playlist tracker bundle: loads a playlist address.
package playlist;

import android.net.Uri;

public abstract class PlaylistLoader {
    public boolean loadPending;

    public abstract void load(Uri uri);
}
