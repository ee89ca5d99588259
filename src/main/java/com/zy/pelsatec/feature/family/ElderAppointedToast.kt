/*
 * Shows a fixed short toast when invoked; AppointElderAction passes it along.
 */
package com.zy.pelsatec.feature.family

import com.blankj.utilcode.util.ToastUtils

internal object ElderAppointedToast : () -> Unit {
    override fun invoke() {
        ToastUtils.showShort("任命成功")
    }
}
