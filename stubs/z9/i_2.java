// Stand-in for kotlin.io.FileWalkDirection under its short name: only the value ChatDeleteJob names.
package z9;

import kotlin.io.FileWalkDirection;

public enum i_2 {
    BOTTOM_UP(FileWalkDirection.BOTTOM_UP);

    public final FileWalkDirection direction;

    i_2(FileWalkDirection direction) {
        this.direction = direction;
    }
}
