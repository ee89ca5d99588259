/*
 * Relays every party-owner room-info response a flow emits to a lifecycle-bound observer through
 * postValue, unchanged and unfiltered.
 */
package com.zy.pelsatec.ui.voiceroom

import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.ui.voiceroom.bean.VoiceRoomInfo
import kotlinx.coroutines.flow.FlowCollector

class PartyOwnerInfoCollector(private val callback: LifecycleResponseObserver<VoiceRoomInfo>) : FlowCollector<GamResponse<VoiceRoomInfo>> {
    override suspend fun emit(value: GamResponse<VoiceRoomInfo>) {
        callback.postValue(value)
    }
}
