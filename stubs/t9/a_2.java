// Stands in for kotlin.coroutines.intrinsics.CoroutineSingletons under its short name: the marker
// that a suspending call returns when it suspended.
package t9;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class a_2 {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private a_2() {}
}
