/*
 * Handles a failed form post. The scope argument goes unused, and the stack trace prints at once
 * on the calling thread. Only the callback call is moved onto the main thread under the lifecycle
 * owner.
 */
package com.zy.pelsatec.network

import androidx.lifecycle.LifecycleOwner
import com.drake.net.scope.AndroidScope
import com.zy.gamlib.base.ktx.launchOnMain as launchMain
/**
 * Reports a failed form post to [callback] with code -1000.
 */
internal class HttpManagerPostFormBodyClosure2(private val lifecycleOwner: LifecycleOwner, private val callback: ResultCallback<String>) : (AndroidScope, Throwable) -> Unit {
    override fun invoke(p1: AndroidScope, p2: Throwable) {
        p2.printStackTrace()
        launchMain(lifecycleOwner) {
            callback.onServerFailure(-1000, HttpManager.instance.toErrorMessage(p2))
        }
    }
}
