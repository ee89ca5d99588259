/* Stand-in for drake Net (com.drake.net), which the registry does not serve: only the members this app calls. */
package com.drake.net

import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import com.drake.net.request.UrlRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/** Sends a GET on the IO dispatcher as a child of this scope; await() gives the converted answer. */
inline fun <reified M> CoroutineScope.Get(
    path: String,
    tag: Any? = null,
    noinline block: (UrlRequest.() -> Unit)? = null
): Deferred<M> = netAsync {
    Net.get(path, tag, block).apply { job = coroutineContext[Job] }.execute<M>()
}

/** Sends a POST on the IO dispatcher as a child of this scope; await() gives the converted answer. */
inline fun <reified M> CoroutineScope.Post(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): Deferred<M> = netAsync {
    Net.post(path, tag, block).apply { job = coroutineContext[Job] }.execute<M>()
}

/**
 * Runs [block] under a supervisor child of this scope: cancelling the scope cancels the request,
 * and a failed request reaches the caller through await() without cancelling the scope.
 */
@PublishedApi
internal fun <M> CoroutineScope.netAsync(block: suspend CoroutineScope.() -> M): Deferred<M> {
    val supervisor = SupervisorJob(coroutineContext[Job])
    val deferred = async(Dispatchers.IO + supervisor, block = block)
    deferred.invokeOnCompletion { supervisor.complete() }
    return NetDeferred(deferred)
}
