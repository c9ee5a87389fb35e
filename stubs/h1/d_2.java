// Stands in for the block that Room's CoroutinesRoom.execute launches: it runs the query and
// resumes the waiting caller with its result or its failure.
package h1;

import java.util.concurrent.Callable;

import kotlin.ResultKt;
import kotlin.Unit;
import coroutine.context.e_2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class d_2 extends u9.i_2 implements Function2<Object, Object, Object> {
    public final Callable callable;
    public final Continuation caller;

    public d_2(Callable callable, Continuation caller, e_2 completion) {
        super(completion);
        this.callable = callable;
        this.caller = caller;
    }

    @Override
    public e_2 a(Object value, e_2 completion) {
        return new d_2(callable, caller, completion);
    }

    @Override
    public Object f(Object result) {
        ResultKt.throwOnFailure(result);
        try {
            caller.resumeWith(callable.call());
        } catch (Throwable failure) {
            caller.resumeWith(ResultKt.createFailure(failure));
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((d_2) a(scope, e_2.of(completion))).f(Unit.INSTANCE);
    }
}
