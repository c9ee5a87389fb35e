// Stands in for a class of ExoPlayer (not served): ProgressiveMediaPeriod, the state its seek map sets.
package source;

import extractor.SeekInfo;

public abstract class MediaPeriodImpl {
    public SeekInfo seekInfo;
    public Object headers;
    public long durationUs;
    public boolean lengthKnown;
    public boolean isLive;
    public int dataType;
    public boolean prepared;
    public Listener listener;

    public abstract void maybeFinishPrepare();

    public interface Listener {
        void onSourceInfoRefreshed(long durationUs, boolean isSeekable, boolean isLive);
    }
}
