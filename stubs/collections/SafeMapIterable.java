// Stands in for androidx.arch's SafeIterableMap: a map whose iteration survives changes.
package collections;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

public final class SafeMapIterable {
    private final LinkedHashMap<Object, Object> map = new LinkedHashMap<>();

    public synchronized Iterator iterator() {
        return new SafeMapIterator(new ArrayList<>(map.entrySet()).iterator());
    }
}
