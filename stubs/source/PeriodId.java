// Stands in for a class of ExoPlayer (not served): MediaPeriodId.
package source;

public class PeriodId {
    public Object uid;
    public int adGroupIndex = -1;

    public boolean isAd() {
        return adGroupIndex != -1;
    }
}
