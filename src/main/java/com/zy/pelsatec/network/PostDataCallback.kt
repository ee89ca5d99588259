/*
 * When invoked, passes the stored result string to the listener's onData.
 */
package com.zy.pelsatec.network

internal class PostDataCallback(
    private val netWorkCallBackListener: ApiCallback<String>,
    private val result: String
) : () -> Unit {
    override fun invoke() {
        netWorkCallBackListener.onData(result)
    }
}
