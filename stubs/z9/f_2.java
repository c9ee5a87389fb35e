// Stand-in for the iterator of kotlin.io.FileTreeWalk under its short name: b() is hasNext, c() is
// next.
package z9;

import java.util.Iterator;

public final class f_2 {
    public final Iterator<java.io.File> files;

    public f_2(h_2 walk) {
        this.files = walk.walk.iterator();
    }

    public boolean b() {
        return files.hasNext();
    }

    public Object c() {
        return files.next();
    }
}
