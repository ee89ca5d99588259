/*
 * Passes t to the callback's onSuccess. Does nothing if the callback is null.
 */
package com.zy.pelsatec.network

internal class HttpManagerPostClosure1x2<T>(
    private val netWorkCallBackListener: ResultCallback<T>?,
    private val t: T?
): () -> Unit {
    override fun invoke() {
        netWorkCallBackListener?.onSuccess(t)
    }
}
