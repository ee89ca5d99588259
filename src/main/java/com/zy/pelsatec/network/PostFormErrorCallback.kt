/*
 * Reports the error to the listener's onWarning as code -1000 with HttpManager's message text.
 */
package com.zy.pelsatec.network

internal class PostFormErrorCallback(
    private val netWorkCallBackListener: ApiCallback<String>,
    private val error: Throwable
) : () -> Unit {

    override fun invoke() {
        netWorkCallBackListener.onWarning(-1000, HttpManager.errorMessage(error))
    }
}
