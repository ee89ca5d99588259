/*
 * Collects a flow of VoiceRoomInfo responses and hands each one, unchanged, to a ResponseLiveData
 * through postValue so observers receive it.
 */
package com.zy.pelsatec.ui.voiceroom

import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.ui.voiceroom.bean.VoiceRoomInfo
import kotlinx.coroutines.flow.FlowCollector

class VoicePartyCollector(private val liveData: ResponseLiveData<VoiceRoomInfo>) :
    FlowCollector<GamResponse<VoiceRoomInfo>> {
    override suspend fun emit(value: GamResponse<VoiceRoomInfo>) {
        liveData.postValue(value)
    }
}
