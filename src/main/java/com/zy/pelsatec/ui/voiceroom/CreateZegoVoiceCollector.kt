/*
 * Forwards each create-room response carrying VoiceRoomInfo, unchanged, to the
 * LifecycleResponseObserver. It receives only emitted values, so errors never reach it.
 */
package com.zy.pelsatec.ui.voiceroom

import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.ui.voiceroom.bean.VoiceRoomInfo
import kotlinx.coroutines.flow.FlowCollector

/**
 * 创建房间接口返回回调
 */
class CreateZegoVoiceCollector(private val liveRequestCallback:LifecycleResponseObserver<VoiceRoomInfo>) : FlowCollector<GamResponse<VoiceRoomInfo>> {
    override suspend fun emit(value: GamResponse<VoiceRoomInfo>) {
        liveRequestCallback.postValue(value)
    }

}
