// Stands in for a class of ExoPlayer (not served): text renderer output: hands a list of cues to its output.
package rendering;

import java.util.List;

public abstract class ListRenderer {
    public abstract void onCues(List cues);

    public static void deliver(ListRenderer renderer, List cues) {
        renderer.onCues(cues);
    }
}
