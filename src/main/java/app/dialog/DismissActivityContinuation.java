/*
 * Runs, as a coroutine body, a single step that dismisses the captured GroupEditDialog. create
 * copies the body, with the same dialog, for a new continuation. invoke builds such a copy for the
 * given scope and runs it at once, returning Unit. The body never suspends.
 */
package app.dialog;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import app.checks.ChecksKt;

public final class DismissActivityContinuation extends ContinuationImpl
        implements Function2 {
    public final GroupEditDialog fragment;

    public DismissActivityContinuation(GroupEditDialog fragment,
            Continuation continuation) {
        super(continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DismissActivityContinuation(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, so the dialog is dismissed only when the coroutine
        // resumes normally.
        ChecksKt.throwOnFailure(result);
        this.fragment.dismiss();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        DismissActivityContinuation coroutine = (DismissActivityContinuation) create(
                (CoroutineScope) receiver, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // Because the body never suspends, the dismiss has finished before invoke returns.
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
