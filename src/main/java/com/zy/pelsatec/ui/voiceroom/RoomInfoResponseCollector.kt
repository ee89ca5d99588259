/*
 * Flow collector that hands each room-info update response, unchanged, to the given
 * LifecycleResponseObserver. emit delegates to postResponse, so both entry points reach the same
 * observer.
 */
package com.zy.pelsatec.ui.voiceroom

import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * 语音房间 - 修改房间数据响应收集
 *
 */
class RoomInfoResponseCollector
    (private val callback: LifecycleResponseObserver<Empty>) : FlowCollector<GamResponse<Empty>> {

    suspend fun postResponse(response: GamResponse<Empty>) {
        callback.postValue(response)
    }

    override suspend fun emit(value: GamResponse<Empty>) {
        postResponse(value)
    }
}
