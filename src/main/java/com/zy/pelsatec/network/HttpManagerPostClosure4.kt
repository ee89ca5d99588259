/*
 * Error handler for the form POST: logs the throwable, then hands it to PostFormFailureCallback
 * through launchMain, so the listener learns of it.
 */
package com.zy.pelsatec.network

import androidx.lifecycle.LifecycleOwner
import com.drake.net.scope.AndroidScope
import com.zy.gamlib.base.ktx.launchMain

internal class HttpManagerPostClosure4(
    private val lifecycleOwner: LifecycleOwner,
    private val listener: ResultCallback<String>
) : Function2<AndroidScope, Throwable, Unit> {
    override fun invoke(t: AndroidScope, e: Throwable) {
        e.printStackTrace()
        lifecycleOwner.launchMain(PostFormFailureCallback(listener, e))
    }
}
