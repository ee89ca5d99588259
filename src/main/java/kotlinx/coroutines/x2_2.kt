package kotlinx.coroutines

import kotlin.coroutines.CoroutineContext

internal object x2_2 : CoroutineContext.Element, CoroutineContext.Key<x2_2> {
    /**
     * The object is its own key, so a context holds at most one of it.
     */
    override val key: CoroutineContext.Key<x2_2> get() = this
}
