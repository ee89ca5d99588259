/*
 * Delivers each end-party response from the endParty flow, unchanged, to the
 * LifecycleResponseObserver. Failures are handled by the flow's catch, never here.
 */
package com.zy.pelsatec.ui.voiceroom

import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.ui.voiceroom.bean.VoiceRoomInfo
import kotlinx.coroutines.flow.FlowCollector

/**
 * 结束派对接口返回回调
 */
class EndPartyCollector(private val liveRequestCallback:LifecycleResponseObserver<VoiceRoomInfo>) : FlowCollector<GamResponse<VoiceRoomInfo>> {
    override suspend fun emit(value: GamResponse<VoiceRoomInfo>) {
        //发送结束派对后台状态
        liveRequestCallback.postValue(value)
    }
}
