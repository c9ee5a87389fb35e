// Stands in for kotlinx.coroutines.CoroutineDispatcher under its short name (a dispatcher is a
// coroutine context: s9.j_2).
package ja;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class s_2 extends CoroutineDispatcher implements s9.j_2 {
}
