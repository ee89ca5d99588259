package com.zy.pelsatec.base

import com.drake.net.utils.runMain

/**
 * Hands the error toast to runMain instead of calling ToastUtil directly.
 */
internal object RouteInternalErrorHandler {

    fun handle(throwable: Throwable) {
        runMain(RouteInternalErrorToast(throwable))
    }

}
