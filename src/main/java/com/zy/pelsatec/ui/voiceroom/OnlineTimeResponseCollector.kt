/*
 * Flow collector that hands each online-time upload response, unchanged, to the given
 * ToastResponseObserver. emit delegates to postResponse, so both entry points reach the same
 * observer.
 */
package com.zy.pelsatec.ui.voiceroom

import com.zy.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * 语音房间 - 上传在线时长响应收集
 *
 */
class OnlineTimeResponseCollector
    (private val callback: ToastResponseObserver<Empty>) : FlowCollector<GamResponse<Empty>> {

    suspend fun postResponse(response: GamResponse<Empty>) {
        callback.postValue(response)
    }

    override suspend fun emit(value: GamResponse<Empty>) {
        postResponse(value)
    }
}
