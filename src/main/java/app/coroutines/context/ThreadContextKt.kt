package app.coroutines.context

import kotlinx.coroutines.ThreadContextElement
import markers.Symbol
import kotlin.coroutines.CoroutineContext

/**
 * Sentinel token meaning no element changed thread state. restoreThreadContext compares it by
 * identity and returns at once.
 */
@JvmField
internal val NO_THREAD_ELEMENTS = Symbol("NO_THREAD_ELEMENTS", 2)

@JvmField
internal val READ_MODE = ContextFolds.COUNT_ELEMENTS

@JvmField
internal val WRITE_MODE = ContextFolds.FIND_ELEMENT

@JvmField
internal val UPDATE_MODE = ContextFolds.UPDATE_STATE

internal fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    if (oldState === NO_THREAD_ELEMENTS) return // very fast path when there were no changed ThreadContextElements
    // slow path otherwise: restore the saved values
    val state = oldState as? ThreadState
    if (state == null) {
        // a single element: look it up and let it restore its own state
        (context.fold<Any?>(null, WRITE_MODE) as ThreadContextElement<Any?>).restoreThreadContext(context, oldState)
        return
    }
    // restore in reverse order of the update
    for (i in state.elements.size - 1 downTo 0) {
        state.elements[i]!!.restoreThreadContext(context, state.values[i])
    }
}

/**
 * Yields 0 when no element applies, an Int count, or a single element. updateThreadContext
 * branches on exactly these three shapes.
 */
internal fun CoroutineContext.readThreadContext(): Any =
    fold<Any?>(0, READ_MODE)!!

/** Updates [this] context and returns a token that can be fed to [restoreThreadContext] as its old state. */
internal fun CoroutineContext.updateThreadContext(oldState: Any?): Any? {
    // A null token means the context was not read beforehand, so it is read here.
    val newState = oldState ?: readThreadContext()
    return when {
        newState === 0 -> NO_THREAD_ELEMENTS
        // a count: save the state of every element
        newState is Int -> fold<Any?>(ThreadState(this, newState), UPDATE_MODE)
        // a single element
        else -> (newState as ThreadContextElement<Any?>).updateThreadContext(this)
    }
}
