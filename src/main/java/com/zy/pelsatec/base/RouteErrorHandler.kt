package com.zy.pelsatec.base

import com.drake.net.utils.g_2

/**
 * Hands the error toast to g_2.b instead of calling ToastUtil directly.
 */
internal object RouteErrorHandler {

    fun handle(throwable: Throwable) {
        g_2.b(RouteErrorToast(throwable))
    }
}
