// Stands in for kotlinx.coroutines.CoroutineStart under its short name; invoke starts a block as
// the real one does.
package ja;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineStart;

public enum x_2 {
    DEFAULT, LAZY, ATOMIC, UNDISPATCHED;

    public boolean isLazy() {
        return this == LAZY;
    }

    public void invoke(Function2 block, Object receiver, Continuation completion) {
        CoroutineStart.valueOf(name()).invoke(block, receiver, completion);
    }
}
