/*
 * Reports a failed recent-party request to its observer as code -1000, with a message that
 * HttpManager derives from the throwable.
 */
package com.zy.pelsatec.ui.voiceroom

import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.ui.voiceroom.bean.VoicePartyResponse
import kotlinx.coroutines.flow.FlowCollector

class RecentPartyErrorHandler(private val liveRequestCallback: LifecycleResponseObserver<VoicePartyResponse>) {
    /**
     * The parameters follow the order of a Flow catch action: collector first, then the error.
     */
    suspend operator fun invoke(
        collector: FlowCollector<GamResponse<VoicePartyResponse>>,
        e: Throwable
    ) {
        liveRequestCallback.postValue(-1000, HttpManager.instance.errorMessage(e))
    }
}
