/*
 * Handles a failed JSON post. The scope argument is ignored, and the trace prints right away on
 * the calling thread. The failure report is then posted to the main thread, tied to the lifecycle
 * owner.
 */
package com.zy.pelsatec.network

import androidx.lifecycle.LifecycleOwner
import com.drake.net.scope.AndroidScope
import com.zy.gamlib.base.ktx.launchOnMain as launchMain
/**
 * Reports a failed JSON post to [callback] with code -1000.
 */
internal class HttpManagerPostJsonClosure2(private val lifecycleOwner: LifecycleOwner, private val callback: ResultCallback<String>) : (AndroidScope, Throwable) -> Unit {
    override fun invoke(p1: AndroidScope, p2: Throwable) {
        p2.printStackTrace()
        launchMain(lifecycleOwner) {
            callback.onServerFailure(-1000, HttpManager.instance.toErrorMessage(p2))
        }
    }
}
