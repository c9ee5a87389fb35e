// Stands in for androidx.arch's SafeIterableMap iterator: hands on to the real map's iterator.
package collections;

import java.util.Iterator;

public final class SafeMapIterator implements Iterator {
    private final Iterator entries;

    public SafeMapIterator(Iterator entries) {
        this.entries = entries;
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public Object next() {
        return entries.next();
    }
}
