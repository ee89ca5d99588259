/*
 * Shows a fixed short toast whenever this shared callback object is invoked.
 */
package com.zy.pelsatec.feature.family

import com.blankj.utilcode.util.ToastUtils

internal object AccountCancelledToast : () -> Unit {
    override fun invoke() {
        ToastUtils.showShort("用户已注销")
    }
}
