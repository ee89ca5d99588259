/*
 * Collects a flow and hands each value, as a GamResponse of VoicePartyResponse, to a
 * LifecycleResponseObserver, giving the observer one post per emission.
 */
package com.zy.pelsatec.ui.voiceroom

import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.ui.voiceroom.bean.VoicePartyResponse
import kotlinx.coroutines.flow.FlowCollector

class FamilyPartyListEmitter<T>(
    private val callback: LifecycleResponseObserver<VoicePartyResponse>,
) : FlowCollector<T> {

   suspend fun postResponse(response: GamResponse<VoicePartyResponse>){
       callback.postValue(response)
    }

    /**
     * Values reach the observer in the order the flow emits them.
     */
    override suspend fun emit(value: T) {
        postResponse(value as GamResponse<VoicePartyResponse>)
    }
}
