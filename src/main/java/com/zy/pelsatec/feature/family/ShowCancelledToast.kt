/*
 * Shows a fixed short toast message whenever it is invoked.
 */
package com.zy.pelsatec.feature.family

import com.blankj.utilcode.util.ToastUtils

internal object ShowCancelledToast : () -> Unit {

    override fun invoke() {
        ToastUtils.showShort("用户已注销")
    }
}
