/*
 * Deferred call that delivers t to onData and does nothing when there is no listener.
 */
package com.zy.pelsatec.network

class PostDataAction(private val listener: ApiCallback<Any>?, private val t: Any?) :
    () -> Unit {

    override fun invoke() {
        listener?.onData(t)
    }
}
