// Stand-in for Kotlin's Lambda base class (a function object of the given arity).
package base;

import kotlin.jvm.internal.Lambda;

public abstract class MessageWidthHelper extends Lambda {
    public MessageWidthHelper(int arity) {
        super(arity);
    }
}
