/*
 * Error handler for requests that prints the stack trace, then reports the failure through
 * launchOnMain with the lifecycle owner.
 */
package com.zy.pelsatec.network

import androidx.lifecycle.LifecycleOwner
import com.drake.net.scope.AndroidScope
import com.zy.gamlib.base.ktx.launchOnMain

class GetFailureCatch(
    private val lifecycleOwner: LifecycleOwner,
    private val failure: (Int, String) -> Unit
) : (AndroidScope, Throwable) -> Unit {
    override fun invoke(scope: AndroidScope, error: Throwable) {
        error.printStackTrace()
        launchOnMain(lifecycleOwner) {
            // Every error maps to the same code, -10000; only the message differs.
            failure(-10000, HttpManager.instance.errorMessage(error))
        }
    }
}
