/*
 * Callback that accepts a GamResponse with an Empty payload; its body ignores the response.
 */
package com.zentetec.trtc.talk.room.ui.view

import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse

internal object TalkChatSeatPanelReportGhostMicClosure : (GamResponse<Empty>) -> Unit {
    override fun invoke(response: GamResponse<Empty>) {

    }
}
