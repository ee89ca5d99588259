package com.zy.pelsatec.ui.voiceroom

import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.ui.live.bean.LiveSendMsgResponse
import kotlinx.coroutines.flow.FlowCollector

// Catch block of the party message flow: errors are ignored.
internal class VoicePartyViewModelSendPartyMessageClosure1x1 :
    suspend (FlowCollector<GamResponse<LiveSendMsgResponse>>, Throwable) -> Unit {
    /**
     * Failures are swallowed: no toast appears and the barrage callback is never called.
     */
    override suspend fun invoke(collector: FlowCollector<GamResponse<LiveSendMsgResponse>>, e: Throwable) {
    }
}
