/*
 * Reports the given code and info to the callback's onFailure. A null callback makes this a no-op.
 */
package com.zy.pelsatec.network

internal class HttpManagerPostClosure1x3(
    private val netWorkCallBackListener: ResultCallback<*>?,
    private val resultCode: Int,
    private val resultInfo: String?
): () -> Unit {
    override fun invoke() {
        netWorkCallBackListener?.onFailure(resultCode, resultInfo)
    }

}
