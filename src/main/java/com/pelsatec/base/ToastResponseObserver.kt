/*
 * Owner-bound ResponseLiveData that shows a short toast for failure messages and for successful
 * responses that carry a non-zero resultCode together with some resultInfo text.
 */
package com.pelsatec.base

import androidx.lifecycle.LifecycleOwner
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zy.pelsatec.network.model.GamResponse

abstract class ToastResponseObserver<D>(owner0: LifecycleOwner) : ResponseLiveData<D>(owner0) {
    val boundOwner: LifecycleOwner = owner0

    override fun onFailure(code: Int, msg: String) {
        super.onFailure(code, msg)
        // Blank messages show no toast; for other messages the code is passed to the toast
        // together with the text.
        if (msg.isNotBlank()) {
            ToastUtil.toastShortMessage(msg, code)
        }
    }

    override fun onSuccessful(response: GamResponse<D>) {
        // A resultCode of 0, or a resultInfo that is null or blank, shows nothing; a resultCode of
        // 1 with some resultInfo text shows that text.
        if (response.resultCode == 0 || response.resultInfo.isNullOrBlank()) {
            return
        }
        ToastUtil.toastShortMessage(response.resultInfo)
    }
}
