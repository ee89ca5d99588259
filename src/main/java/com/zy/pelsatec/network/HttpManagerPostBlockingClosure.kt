/*
 * Runs HttpManager.post as a suspending step: the calling coroutine stays suspended until the
 * wrapped listener receives success or failure, so requests made in one coroutine run strictly one
 * after another.
 */
package com.zy.pelsatec.network

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.suspendCoroutine

internal class HttpManagerPostBlockingClosure(
    private val lifecycleOwner: LifecycleOwner,
    private val code: Int,
    private val key: String,
    private val value: Any?,
    private val tClass: Class<*>,
    private val type: String,
    private val listener: ResultCallback<Any?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The cast is unchecked at runtime because of erasure.
        @Suppress("UNCHECKED_CAST")
        val anyClass = tClass as Class<Any?>
        suspendCoroutine<Any> { continuation ->
            HttpManager.post(
                lifecycleOwner,
                "",
                "",
                code,
                key,
                value,
                anyClass,
                BlockingCallbackWrapper(listener, continuation),
                type
            )
        }
    }
}
