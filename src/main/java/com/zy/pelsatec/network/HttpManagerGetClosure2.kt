/*
 * Scope error handler. It prints the throwable's stack trace, then launches a block tied to the
 * lifecycle owner. That block passes the failure callback the fixed code -10000 and the
 * throwable's toErrorMessage() text, for every kind of error.
 */
package com.zy.pelsatec.network

import androidx.lifecycle.LifecycleOwner
import com.drake.net.scope.AndroidScope
import com.zy.gamlib.base.ktx.launchOnMain as launchMain
internal class HttpManagerGetClosure2(
    private val lifecycleOwner: LifecycleOwner,
    private val failure: (code: Int, msg: String?) -> Unit
) : (AndroidScope, Throwable) -> Unit {
    override fun invoke(scope: AndroidScope, throwable: Throwable) {
        throwable.printStackTrace()
        launchMain(lifecycleOwner) {
            HttpManager.instance.apply {
                failure.invoke(-10000, throwable.toErrorMessage())
            }
        }
    }

}
