// Stands in for the ExoPlayer component that holds the player.
package app.core;

public final class PlayerHolder {
    public PlayerController player;
}
