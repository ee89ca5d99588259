package com.zy.pelsatec.ui.voiceroom

import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

// Errors while sending a party message are ignored.
class PartyMessageCatchBlock {
    /**
     * Empty on purpose: a failed send posts nothing, so the barrage callback never fires for it.
     */
    suspend operator fun invoke(
        collector: FlowCollector<GamResponse<RoomSendMsgResponse>>,
        e: Throwable
    ) {
    }
}
