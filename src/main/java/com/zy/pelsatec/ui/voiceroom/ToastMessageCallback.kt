/*
 * Shows a short toast for each request outcome: the response's resultInfo on success, or the error
 * string on failure, where the numeric code is ignored.
 */
package com.zy.pelsatec.ui.voiceroom

import com.tencent.qcloud.tuicore.util.ToastUtil
import com.zy.pelsatec.network.ResultCallback
import com.zy.pelsatec.network.model.responseBean.BaseResponse

class ToastMessageCallback : ResultCallback<BaseResponse<*>>() {
    override
    fun onSuccess(data: BaseResponse<*>) {
        ToastUtil.toastShortMessage(data.resultInfo)
    }

    override
    fun onFailure(code: Int, error: String) {
        ToastUtil.toastShortMessage(error)
    }
}
