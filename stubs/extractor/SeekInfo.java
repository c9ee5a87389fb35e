// Stands in for a class of ExoPlayer (not served): SeekMap.
package extractor;

public interface SeekInfo {
    long getDurationUs();

    boolean isSeekable();
}
