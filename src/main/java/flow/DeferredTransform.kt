package flow

import kotlinx.coroutines.Deferred

/** [Deferred] + 同步变换。 */
data class DeferredTransform<T, R>(val deferred: Deferred<T>, val block: (T) -> R)
