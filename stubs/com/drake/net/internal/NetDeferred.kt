/* Stand-in for drake Net (com.drake.net), which the registry does not serve: only the members this app calls. */
package com.drake.net.internal

import kotlinx.coroutines.Deferred

/** The Deferred that Get/Post hand back; it behaves as the wrapped one. */
class NetDeferred<M>(private val deferred: Deferred<M>) : Deferred<M> by deferred
