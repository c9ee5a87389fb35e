// Stands in for kotlinx.coroutines.Dispatchers under its short name: a is Default, b is IO; each
// hands its work to the real dispatcher.
package ja;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class h0_2 extends pa.f_2 {
    public static final h0_2 a = new h0_2(Dispatchers.getDefault());
    public static final h0_2 b = new h0_2(Dispatchers.getIO());

    public final CoroutineDispatcher dispatcher;

    private h0_2(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return dispatcher.isDispatchNeeded(context);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        dispatcher.dispatch(context, block);
    }
}
