// Stands in for ExoPlayer's ExoPlayerImpl: an option flag and its listeners.
package app.core;

public final class PlayerController {
    public boolean optionEnabled;
    public final PlayerListeners listeners = new PlayerListeners();
}
