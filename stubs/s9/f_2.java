// Stands in for kotlin.coroutines.ContinuationInterceptor's key under its short name.
package s9;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

public final class f_2 {
    public static final CoroutineContext.Key a = ContinuationInterceptor.Key;

    private f_2() {}
}
