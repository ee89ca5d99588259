/*
 * Deferred call that routes a response to the listener by resultCode: 0 means success, and any
 * other value means failure.
 */
package com.zy.pelsatec.network

import com.zy.pelsatec.network.model.responseBean.BaseResponse

class PostResultAction(
    private val baseResponse: BaseResponse<*>,
    private val listener: ApiCallback<Any>?,
    private val t: Any?
) : () -> Unit {

    override fun invoke() {
        // data 不为空白时，失败回调会携带 data
        if (baseResponse.resultCode == 0) {
            // On success the listener receives t, not baseResponse.data.
            listener?.onData(t)
        } else {
            // isNotBlank treats whitespace-only data as empty. For example, code 5 with data "x"
            // goes to onFailureDetail, while code 5 with data "  " goes to onFailure.
            if (baseResponse.data.isNotBlank()) {
                listener?.onFailureDetail(
                    baseResponse.resultCode,
                    baseResponse.resultInfo,
                    baseResponse.data
                )
            } else {
                listener?.onFailure(baseResponse.resultCode, baseResponse.resultInfo)
            }

        }

    }
}
