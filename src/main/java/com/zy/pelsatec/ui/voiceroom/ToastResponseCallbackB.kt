/*
 * Shows API results as short toasts: on data it shows the response's resultInfo.
 */
package com.zy.pelsatec.ui.voiceroom

import com.tencent.qcloud.tuicore.util.ToastUtil
import com.pelsatec.network.ApiCallback
import com.zy.pelsatec.network.model.responseBean.BaseResponse

class ToastResponseCallbackB : ApiCallback<BaseResponse<*>>() {

    override fun onData(data: BaseResponse<*>) {
        ToastUtil.toastShortMessage(data.resultInfo)
    }


    /**
     * The numeric code is ignored, and only the error text appears in the toast.
     */
    override fun onFailure(code: Int, error: String) {
        ToastUtil.toastShortMessage(error)
    }
}
