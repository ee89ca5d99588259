/*
 * Shared callback that shows a short toast after an elder's position is removed.
 */
package com.zy.pelsatec.family

import com.blankj.utilcode.util.ToastUtils

internal object ElderRemovedToast : () -> Unit {
    override fun invoke() {
        ToastUtils.showShort("已卸任该用户职务")
    }
}
