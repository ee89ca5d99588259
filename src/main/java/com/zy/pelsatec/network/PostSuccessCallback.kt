/*
 * Deferred task delivering the form POST response string to onSuccess.
 */
package com.zy.pelsatec.network

internal class PostSuccessCallback(
    private val listener: ResultCallback<String>,
    private val result: String
) : Function0<Unit> {
    override fun invoke() {
        listener.onSuccess(result)
    }
}
