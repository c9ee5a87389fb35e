// Stands in for an ExoPlayer listener event: which event and its flag.
package app.core;

public final class PlayerEventAction {
    public final int kind;
    public final boolean flag;

    public PlayerEventAction(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
