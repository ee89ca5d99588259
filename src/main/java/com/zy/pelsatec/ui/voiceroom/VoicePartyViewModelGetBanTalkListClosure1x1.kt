/*
 * Turns an error thrown by a ban-talk list request flow into a posted error response; its
 * parameters match the action that kotlinx Flow.catch takes.
 */
package com.zy.pelsatec.ui.voiceroom

import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.ui.voiceroom.bean.UsersBanTalk
import kotlinx.coroutines.flow.FlowCollector

// Reports a failed request as error code -1000 with the network error message
internal class VoicePartyViewModelGetBanTalkListClosure1x1(
    private val liveRequestCallbackV2: ResponseLiveData<UsersBanTalk>
) : suspend (FlowCollector<GamResponse<UsersBanTalk>>, Throwable) -> Unit {
    /**
     * Every Throwable type, whether a timeout or a parse error, gives the same code, so only the
     * message tells failures apart.
     */
    override suspend fun invoke(collector: FlowCollector<GamResponse<UsersBanTalk>>, e: Throwable) {
        // Nothing is emitted to collector, so observers learn of the failure only through this
        // post.
        liveRequestCallbackV2.postValue(
            -1000,
            HttpManager.instance.toErrorMessage(e)
        )
    }
}
