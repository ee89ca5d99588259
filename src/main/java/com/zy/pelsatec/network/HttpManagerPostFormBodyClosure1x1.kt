/*
 * Deferred task that passes a response string to the listener's onSuccess.
 */
package com.zy.pelsatec.network

internal class HttpManagerPostFormBodyClosure1x1(
    private val listener: ResultCallback<String>,
    private val result: String
) : Function0<Unit> {
    override fun invoke() {
        listener.onSuccess(result)
    }
}
