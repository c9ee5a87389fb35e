// Stands in for kotlin.jvm.internal.Intrinsics and the few kotlin/kotlinx top-level functions that
// the data layer calls under these short names; each hands on to the real member.
package x7;

import java.util.List;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class s1_2 {
    private s1_2() {}

    /** Intrinsics.checkNotNullParameter, name first. */
    public static void o(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** Intrinsics.checkNotNullExpressionValue, expression first. */
    public static void n(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean d(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void l(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** Result.throwOnFailure: the value a coroutine step was resumed with. */
    public static void p0(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static List U(Object element) {
        return CollectionsKt.listOf(element);
    }

    /** launch(scope, context, block); defaults is the mask of the arguments left out (the start). */
    public static Job T(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        return BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block);
    }

    /** The context of a new coroutine: the scope's context with the given one added. */
    public static s9.j_2 D(CoroutineContext scopeContext, CoroutineContext context, boolean isNewCoroutine) {
        return new s9.k_2(scopeContext.plus(context));
    }

    /** IntrinsicsKt.intercepted: the continuation as its dispatcher runs it. */
    public static Continuation P(Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    public static void c0(Continuation continuation) {
        DebugProbesKt.probeCoroutineSuspended(continuation);
    }

    public static void q0(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
