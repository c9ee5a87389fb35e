// Stands in for a class of ExoPlayer (not served): subtitle extractor state count.
package subtitles;

public final class SubtitleState {
    public static int count;

    private SubtitleState() {
    }
}
