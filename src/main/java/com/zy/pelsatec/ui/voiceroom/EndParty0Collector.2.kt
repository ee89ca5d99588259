/*
 * Passes each end-party response on the endParty0 path, unchanged, to the
 * LifecycleResponseObserver. It holds no state beyond that observer.
 */
package com.zy.pelsatec.ui.voiceroom

import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.ui.voiceroom.bean.VoiceRoomInfo
import kotlinx.coroutines.flow.FlowCollector

/**
 * 回调监听
 */
class EndParty0Collector(private val liveRequestCallback:LifecycleResponseObserver<VoiceRoomInfo>) : FlowCollector<GamResponse<VoiceRoomInfo>>{
    override suspend fun emit(value: GamResponse<VoiceRoomInfo>) {
        liveRequestCallback.postValue(value)
    }

}
