// Stands in for kotlin.jvm.functions.Function2 (the type of a suspend block that a coroutine runs).
package aa;

import kotlin.jvm.functions.Function2;

public interface p_2 extends Function2<Object, Object, Object> {
}
