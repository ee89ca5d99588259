/*
 * Error handler for downloads that prints the stack trace and notifies no callback.
 */
package com.zy.pelsatec.network

import com.drake.net.scope.AndroidScope

object DownloadFileCatch : (AndroidScope, Throwable) -> Unit {
    override fun invoke(scope: AndroidScope, error: Throwable) {
        error.printStackTrace()
    }
}
