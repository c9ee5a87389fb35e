// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda (a suspend block of two arguments):
// a() is create, f() is invokeSuspend.
package u9;

import coroutine.context.e_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class i_2 extends SuspendLambda implements e_2 {
    public i_2(e_2 completion) {
        super(2, completion);
    }

    public abstract e_2 a(Object value, e_2 completion);

    public abstract Object f(Object result);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return a(value, e_2.of(completion));
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return f(result);
    }
}
