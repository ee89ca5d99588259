/*
 * Shared callback that shows a short success toast after an elder appointment.
 */
package com.zy.pelsatec.family

import com.blankj.utilcode.util.ToastUtils

internal object ElderAppointedToast : () -> Unit {
    override fun invoke() {
        ToastUtils.showShort("任命成功")
    }
}
