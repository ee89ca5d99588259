/*
 * Shows a fixed short toast when invoked; DismissDeputyAction passes it along.
 */
package com.zy.pelsatec.feature.family

import com.blankj.utilcode.util.ToastUtils

internal object DeputyDismissedToast : () -> Unit {
    override fun invoke() {
        ToastUtils.showShort("已卸任该用户职务")
    }
}
