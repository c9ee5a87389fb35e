// Stands in for ExoPlayer's ListenerSet: events waiting to go to the player's listeners.
package app.core;

import java.util.ArrayDeque;

public final class PlayerListeners {
    public final ArrayDeque<Object[]> queued = new ArrayDeque<>();

    public void queueEvent(int eventFlag, Object event) {
        queued.add(new Object[]{eventFlag, event});
    }
}
