// Stand-in for kotlin.io.FileTreeWalk under its short name: the files under a folder, in the given
// order.
package z9;

import java.io.File;

import kotlin.io.FileTreeWalk;
import kotlin.io.FilesKt;

public final class h_2 {
    public final FileTreeWalk walk;

    public h_2(File start, i_2 direction) {
        this.walk = FilesKt.walk(start, direction.direction);
    }
}
