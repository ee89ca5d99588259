/*
 * Deferred task reporting a throwable to a non-null listener as server failure -1000.
 */
package com.zy.pelsatec.network

internal class PostFormFailureCallback(
    private val listener: ResultCallback<String>,
    private val error: Throwable
) : Function0<Unit> {
    override fun invoke() {
        listener.onServerFailure(-1000, HttpManager.toErrorMessage(error))
    }
}
