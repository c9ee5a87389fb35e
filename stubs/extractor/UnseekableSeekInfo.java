// Stands in for a class of ExoPlayer (not served): SeekMap.Unseekable.
package extractor;

public final class UnseekableSeekInfo implements SeekInfo {
    private final long durationUs;

    public UnseekableSeekInfo(long durationUs) {
        this.durationUs = durationUs;
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }

    @Override
    public boolean isSeekable() {
        return false;
    }
}
