/*
 * Error handler for form posts: it prints the stack trace, then schedules PostFormErrorCallback
 * via launchOnMain with the lifecycle owner; the listener here is non-null.
 */
package com.zy.pelsatec.network

import androidx.lifecycle.LifecycleOwner
import com.drake.net.scope.AndroidScope
import com.zy.gamlib.base.ktx.launchOnMain

internal class PostFormErrorHandler(
    private val lifecycleOwner: LifecycleOwner,
    private val netWorkCallBackListener: ApiCallback<String>
) : (AndroidScope, Throwable) -> Unit {

    override fun invoke(scope: AndroidScope, throwable: Throwable) {
        throwable.printStackTrace()

        launchOnMain(lifecycleOwner, PostFormErrorCallback(netWorkCallBackListener, throwable))
    }
}
