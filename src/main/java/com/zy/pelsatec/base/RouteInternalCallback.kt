/*
 * Sets the AppRouterDelegate flag on success and on error code 10013; any other error leaves the
 * flag unchanged.
 */
package com.zy.pelsatec.base

import com.tencent.imsdk.v2.V2TIMCallback

class RouteInternalCallback : V2TIMCallback {
    override fun onSuccess() {
        AppRouterDelegate.setFlag(true)
    }

    override fun onError(code: Int, desc: String?) {
        //错误码 10013 同样按成功处理
        if (code == 10013) {
            AppRouterDelegate.setFlag(true)
        }
    }
}
