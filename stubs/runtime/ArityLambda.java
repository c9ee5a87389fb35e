// Stands in for kotlin.jvm.internal.Lambda (a function object of the given arity) under the name
// ContactObserver extends.
package runtime;

import kotlin.jvm.internal.Lambda;

public abstract class ArityLambda extends Lambda {
    public ArityLambda(int arity) {
        super(arity);
    }
}
