/*
 * Context element with a mutable flag h, keyed by its companion object a_2.
 */
package kotlinx.coroutines

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

internal class z2_2 : AbstractCoroutineContextElement(z2_2) {
    @JvmField
    var h = false
    companion object a_2
        :CoroutineContext.Key<z2_2>
}
