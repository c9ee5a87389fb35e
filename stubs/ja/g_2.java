// Stands in for kotlinx's CancellableContinuationImpl under its short name: o() readies it for
// cancellation, q() adds a cancellation handler, n() is the result or COROUTINE_SUSPENDED.
package ja;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class g_2 extends CancellableContinuationImpl {
    public g_2(Continuation delegate) {
        super(delegate, 1);
    }

    public void o() {
        initCancellability();
    }

    public void q(Function1 handler) {
        invokeOnCancellation(handler);
    }

    public Object n() {
        return getResult();
    }
}
