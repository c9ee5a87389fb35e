// Stands in for the listener queue of a Play Services Task.
package player;

import java.util.ArrayDeque;

import tasks.ListenerEntry;
import tasks.PendingTask;

public final class AdState {
    private final ArrayDeque<ListenerEntry> queue = new ArrayDeque<>();

    public synchronized void enqueue(ListenerEntry entry) {
        queue.add(entry);
    }

    // Hands every waiting listener the completed task
    public void flush(PendingTask task) {
        while (true) {
            ListenerEntry entry;
            synchronized (this) {
                entry = queue.poll();
            }
            if (entry == null) {
                return;
            }
            entry.onComplete(task);
        }
    }
}
