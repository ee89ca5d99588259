/*
 * Adapts a ResultCallback so a suspended coroutine resumes when the request reports any outcome,
 * forwarding each outcome to the wrapped callback.
 */
package com.zy.pelsatec.network

import kotlin.coroutines.Continuation

/**
 * Only one callback may fire per instance; resuming the continuation twice throws.
 */
internal class BlockingCallbackWrapper(
    private val callback: ResultCallback<Any?>,
    private val continuation: Continuation<Any>
) : ResultCallback<Any?>() {
    override fun onFailure(code: Int, message: String?) {
        continuation.resumeWith(Result.success(""))
        callback.onFailure(code, message)
    }

    override fun onServerFailure(code: Int, message: String?) {
        continuation.resumeWith(Result.success(""))
        callback.onServerFailure(code, message)
    }

    override fun onSuccess(data: Any?) {
        callback.onSuccess(data)
        continuation.resumeWith(Result.success(""))
    }
}
