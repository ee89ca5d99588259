/*
 * Reports a throwable as server failure -1000 via HttpManager.toErrorMessage; null listeners are
 * skipped.
 */
package com.zy.pelsatec.network

internal class PostFailureCallback(
    private val listener: ResultCallback<Any?>?,
    private val error: Throwable
) : Function0<Unit> {
    override fun invoke() {
        listener?.onServerFailure(-1000, HttpManager.toErrorMessage(error))
    }
}
