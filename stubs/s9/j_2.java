// Stands in for kotlin.coroutines.CoroutineContext under its short name: x is get, A is plus.
package s9;

import kotlin.coroutines.CoroutineContext;

public interface j_2 extends CoroutineContext {
    default CoroutineContext.Element x(CoroutineContext.Key key) {
        return get(key);
    }

    default j_2 A(CoroutineContext context) {
        return new k_2(plus(context));
    }
}
