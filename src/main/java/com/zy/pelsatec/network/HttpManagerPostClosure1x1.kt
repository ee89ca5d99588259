/*
 * Delivers a result to the optional callback. A resultCode of 0 means success and passes t, even
 * if data is set. Any other code calls onFailure with the code and info, and also with data when
 * data is not blank.
 */
package com.zy.pelsatec.network

import com.zy.pelsatec.network.model.responseBean.BaseResponse

internal class HttpManagerPostClosure1x1<T>(
    private val baseResponse: BaseResponse<*>,
    private val netWorkCallBackListener: ResultCallback<T>?,
    private val t: T?
): () -> Unit {
    override fun invoke() {
        if (baseResponse.resultCode == 0) {
            netWorkCallBackListener?.onSuccess(t)
        } else if (baseResponse.data.isNotBlank()) {
            netWorkCallBackListener?.onFailure(baseResponse.resultCode, baseResponse.resultInfo, baseResponse.data)
        }else {
            netWorkCallBackListener?.onFailure(baseResponse.resultCode, baseResponse.resultInfo)
        }
    }
}
