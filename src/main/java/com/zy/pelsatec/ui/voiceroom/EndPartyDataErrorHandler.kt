/*
 * Reports a failed voice room info request to a lifecycle observer: when invoked with the
 * throwable, it posts an error result in place of a response.
 */
package com.zy.pelsatec.ui.voiceroom

import com.zy.pelsatec.base.LifecycleResponseObserver
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.ui.voiceroom.bean.VoiceRoomInfo
import kotlinx.coroutines.flow.FlowCollector

class EndPartyDataErrorHandler(private val liveRequestCallback: LifecycleResponseObserver<VoiceRoomInfo>) {

    suspend operator fun invoke(
        it: FlowCollector<GamResponse<VoiceRoomInfo>>, e: Throwable,
    ) {
        // Posts the fixed code -1000 together with HttpManager's message text for e.
        liveRequestCallback.postValue(
                -1000,
                HttpManager.instance.errorMessage(e)
        )
    }
}
