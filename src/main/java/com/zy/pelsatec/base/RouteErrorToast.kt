/*
 * Main-thread action that toasts the message HttpManager derives from a routing failure.
 */
package com.zy.pelsatec.base

import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.pelsatec.network.HttpManager

internal class RouteErrorToast(private val throwable: Throwable) : () -> Unit {
    override fun invoke() {
        ToastUtil.toastShortMessage(HttpManager.errorMessage(throwable))
    }
}
