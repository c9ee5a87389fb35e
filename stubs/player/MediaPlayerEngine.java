// Stands in for ExoPlayer as AndExoPlayer drives it, on the platform's MediaPlayer: the first
// media item plays on the attached surface once prepared.
package player;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public final class MediaPlayerEngine {
    private final Context context;
    private final MediaPlayer mediaPlayer = new MediaPlayer();

    public MediaPlayerEngine(Context context) {
        this.context = context;
    }

    public void addListener(MediaPlayer.OnPreparedListener listener) {
        mediaPlayer.setOnPreparedListener(listener);
    }

    public void setDisplay(SurfaceHolder holder) {
        mediaPlayer.setDisplay(holder);
    }

    public void setMediaItems(List items) {
        MediaEntry item = (MediaEntry) items.get(0);
        try {
            mediaPlayer.setDataSource(context, item.uri, (Map<String, String>) item.headers);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public void prepare() {
        mediaPlayer.prepareAsync();
    }
}
