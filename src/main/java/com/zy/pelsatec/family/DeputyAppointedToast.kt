/*
 * Shared callback that shows a short success toast after an appointment.
 */
package com.zy.pelsatec.family

import com.blankj.utilcode.util.ToastUtils

internal object DeputyAppointedToast : () -> Unit {
    override fun invoke() {
        ToastUtils.showShort("任命成功")
    }
}
