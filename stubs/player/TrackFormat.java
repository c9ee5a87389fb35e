// Stands in for a class of ExoPlayer (not served): Format.
package player;

public class TrackFormat {
}
