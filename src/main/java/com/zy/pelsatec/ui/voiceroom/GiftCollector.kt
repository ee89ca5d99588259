/*
 * Wraps a toast-style observer as a flow collector, so each gift resource response is posted to it
 * exactly as emitted.
 */
package com.zy.pelsatec.ui.voiceroom

import com.zy.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.model.responseBean.GiftResourceResponse
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * 礼物资源加载的收集器。
 * 将 Flow 数据转发给回调。
 */
internal class GiftCollector(
    private val callback: ToastResponseObserver<GiftResourceResponse>
) : FlowCollector<GamResponse<GiftResourceResponse>> {
    /**
     * There is no filtering, so one upstream emission yields one postValue.
     */
    override suspend fun emit(value: GamResponse<GiftResourceResponse>) {
        callback.postValue(value)
    }
}
