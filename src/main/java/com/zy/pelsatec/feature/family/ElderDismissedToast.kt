/*
 * Shows a fixed short toast when invoked; DismissElderAction passes it along.
 */
package com.zy.pelsatec.feature.family

import com.blankj.utilcode.util.ToastUtils

internal object ElderDismissedToast : () -> Unit {
    override fun invoke() {
        ToastUtils.showShort("已卸任该用户职务")
    }
}
