package com.zy.pelsatec.network

import com.drake.net.Net
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * Executes a POST request synchronously and converts the response body to a String
 */
class HttpManagerPostInvokeSuspendInlinedPostDefaultClosure1x1(
    private val path: String,
    private val tag: Any?,
    private val configBlock: ((BodyRequest) -> Unit)?
) : suspend (CoroutineScope) -> String {

    override suspend fun invoke(scope: CoroutineScope): String {
        // Fails fast if the scope is already cancelled.
        scope.coroutineContext.ensureActive()
        // Caller config runs first; the global NetConfig interceptor can still change the request
        // afterwards. Synchronous call: it blocks the current thread until the response arrives.
        // Network exceptions keep their type; other converter errors become a ConvertException
        // that carries the response.
        return Net.post(path, tag, configBlock).execute<String>()
    }
}
