// Stands in for a class of ExoPlayer (not served): PlayerMessage.
package player;

public class PlayerMessage {
}
