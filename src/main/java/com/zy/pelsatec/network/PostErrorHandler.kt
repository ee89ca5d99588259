/*
 * Error handler for a scope: it prints the throwable's stack trace, then schedules
 * PostErrorCallback through launchOnMain with the lifecycle owner, so the listener receives code
 * -1000.
 */
package com.zy.pelsatec.network

import androidx.lifecycle.LifecycleOwner
import com.drake.net.scope.AndroidScope
import com.zy.gamlib.base.ktx.launchOnMain

internal class PostErrorHandler<T>(
    private val lifecycleOwner: LifecycleOwner,
    private val netWorkCallBackListener: ApiCallback<T>?
) : (AndroidScope, Throwable) -> Unit {

    override fun invoke(scope: AndroidScope, throwable: Throwable) {
        throwable.printStackTrace()

        launchOnMain(lifecycleOwner, PostErrorCallback<T>(netWorkCallBackListener, throwable))
    }
}
