/*
 * Forwards each apply-to-take-seat response from the flow, unchanged, to the given
 * ToastResponseObserver through postValue.
 */
package com.zy.pelsatec.ui.voiceroom

import com.zy.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * 申请上麦接口调用成功回调
 */
class ApplyTakeSeatCollector(
    private val liveRequestCallbackV2: ToastResponseObserver<Empty>
) : FlowCollector<GamResponse<Empty>> {
    /**
     * Runs once per emitted response and does no filtering or mapping.
     */
    override suspend fun emit(value: GamResponse<Empty>) {
        // 申请上麦接口返回，发送当前状态
        liveRequestCallbackV2.postValue(value)
    }
}
