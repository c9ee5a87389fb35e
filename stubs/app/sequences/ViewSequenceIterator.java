// Stands in for Kotlin's SequenceBuilderIterator (private to the Kotlin library), on which the code
// starts its sequence block by hand (nextStep). Each yield and the block's end are handed on to
// the scope of a Kotlin sequence iterator, which does the stepping.
package app.sequences;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.sequences.SequenceScope;
import kotlin.sequences.SequencesKt;

public final class ViewSequenceIterator extends SequenceScope<Object> implements Iterator<Object>, Continuation<Unit> {
    public Continuation nextStep;
    private SequenceScope scope;
    private Continuation end;
    private final Iterator<Object> values = SequencesKt.iterator((scope, end) -> {
        this.scope = scope;
        this.end = end;
        nextStep.resumeWith(Unit.INSTANCE);
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    });

    @Override
    public boolean hasNext() {
        return values.hasNext();
    }

    @Override
    public Object next() {
        return values.next();
    }

    @Override
    public Object yield(Object value, Continuation<? super Unit> continuation) {
        return scope.yield(value, continuation);
    }

    @Override
    public Object yieldAll(Iterator<?> iterator, Continuation<? super Unit> continuation) {
        return scope.yieldAll(iterator, continuation);
    }

    @Override
    public void resumeWith(Object result) {
        end.resumeWith(result);
    }

    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
