/*
 * Shared callback that shows a short toast after a position is removed.
 */
package com.zy.pelsatec.family

import com.blankj.utilcode.util.ToastUtils

/**
 * 卸任成功提示
 */
internal object DeputyRemovedToast : () -> Unit {
    override fun invoke() {
        ToastUtils.showShort("已卸任该用户职务")
    }
}
