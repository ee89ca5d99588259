/*
 * Error handler for the JSON POST: logs the throwable, then reports it to the optional listener
 * through PostFailureCallback and launchMain.
 */
package com.zy.pelsatec.network

import androidx.lifecycle.LifecycleOwner
import com.drake.net.scope.AndroidScope
import com.zy.gamlib.base.ktx.launchMain

internal class HttpManagerPostClosure2(
    private val lifecycleOwner: LifecycleOwner,
    private val listener: ResultCallback<Any?>?
) : Function2<AndroidScope, Throwable, Unit> {
    override fun invoke(t: AndroidScope, e: Throwable) {
        e.printStackTrace()
        lifecycleOwner.launchMain(PostFailureCallback(listener, e))
    }
}
