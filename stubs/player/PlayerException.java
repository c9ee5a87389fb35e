// Stands in for a class of ExoPlayer (not served): ExoPlaybackException.
package player;

public class PlayerException extends Exception {
}
