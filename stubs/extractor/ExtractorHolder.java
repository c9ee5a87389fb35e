// Stands in for a class of ExoPlayer (not served): extractor holder: its track output.
package extractor;

public class ExtractorHolder {
    public Object output;
}
