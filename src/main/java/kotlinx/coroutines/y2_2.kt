/*
 * Callback interface receiving an affected b0_2 node and an index.
 */
package kotlinx.coroutines

import kotlinx.coroutines.internal.b0_2

internal interface y2_2 {
    fun c(affected: b0_2<*>, index: Int)
}
