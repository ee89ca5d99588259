/*
 * Reports the error to a non-null listener's onWarning as code -1000 with HttpManager's message.
 */
package com.zy.pelsatec.network

internal class PostErrorCallback<T>(
    private val netWorkCallBackListener: ApiCallback<T>?,
    private val error: Throwable
) : () -> Unit {
    override fun invoke() {
        netWorkCallBackListener?.onWarning(-1000, HttpManager.errorMessage(error))
    }
}
