/*
 * Deferred call that forwards resultCode and resultInfo to onFailure and does nothing when there
 * is no listener.
 */
package com.zy.pelsatec.network

class PostFailureAction(
    private val listener: ApiCallback<Any>?,
    private val resultCode: Int,
    private val resultInfo: String
) : () -> Unit {

    override fun invoke() {
        listener?.onFailure(resultCode, resultInfo)
    }
}
