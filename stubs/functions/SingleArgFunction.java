// Stand-in for Kotlin's Function1 under the name the emoji matcher implements.
package functions;

import kotlin.jvm.functions.Function1;

public interface SingleArgFunction extends Function1 {
}
