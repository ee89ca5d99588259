/*
 * Reports a failed party-owner info request to its observer as code -1000, with a message that
 * HttpManager derives from the throwable.
 */
package com.zy.pelsatec.ui.voiceroom

import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.ui.voiceroom.bean.VoiceRoomInfo
import kotlinx.coroutines.flow.FlowCollector

class PartyOwnerErrorHandler(private val liveRequestCallback: LifecycleResponseObserver<VoiceRoomInfo>) {
    /**
     * Takes the collector and the error in the same order as a Flow catch action.
     */
    suspend operator fun invoke(
        collector: FlowCollector<GamResponse<VoiceRoomInfo>>,
        e: Throwable
    ) {
        liveRequestCallback.postValue(-1000, HttpManager.instance.errorMessage(e))
    }
}
