// Stands in for kotlinx.coroutines' internal folds over a context: count the thread context
// elements, find the single one, and update each while recording its old value.
package app.coroutines.context

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

internal object ContextFolds {
    val COUNT_ELEMENTS: (Any?, CoroutineContext.Element) -> Any? = { countOrElement, element ->
        if (element is ThreadContextElement<*>) {
            val inCount = countOrElement as? Int ?: 1
            if (inCount == 0) element else inCount + 1
        } else countOrElement
    }

    val FIND_ELEMENT: (Any?, CoroutineContext.Element) -> Any? = { found, element ->
        found ?: element as? ThreadContextElement<*>
    }

    val UPDATE_STATE: (Any?, CoroutineContext.Element) -> Any? = { state, element ->
        if (element is ThreadContextElement<*>) {
            (state as ThreadState).append(element, element.updateThreadContext(state.context))
        }
        state
    }
}
