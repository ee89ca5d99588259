/*
 * Catch action for the voice-party creation flow: any upstream Throwable is posted to the
 * ResponseLiveData as a failure with code -1000 and HttpManager's readable message. The collector
 * argument is ignored, so nothing is emitted.
 */
package com.zy.pelsatec.ui.voiceroom

import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.ui.voiceroom.bean.VoiceRoomInfo
import kotlinx.coroutines.flow.FlowCollector

class VoicePartyViewModelCreateVoicePartyClosure1x1(
    private val liveRequestCallback: ResponseLiveData<VoiceRoomInfo>
) : suspend (FlowCollector<GamResponse<VoiceRoomInfo>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<GamResponse<VoiceRoomInfo>>, error: Throwable) {
        liveRequestCallback.postValue(-1000, HttpManager.instance.toErrorMessage(error))
    }
}
