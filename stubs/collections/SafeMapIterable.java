// Stands in for androidx.arch's SafeIterableMap under the name the code uses: the real map, whose
// iteration survives changes, with its iterator under the code's type.
package collections;

import androidx.arch.core.internal.SafeIterableMap;

import java.util.Iterator;
import java.util.Map;

public final class SafeMapIterable extends SafeIterableMap<Object, Object> {
    @Override
    public Iterator<Map.Entry<Object, Object>> iterator() {
        return new SafeMapIterator(super.iterator());
    }
}
