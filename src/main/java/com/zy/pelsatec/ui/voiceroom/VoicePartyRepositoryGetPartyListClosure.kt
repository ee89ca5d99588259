/*
 * Builds the party-list query, has the repository wrap it under "voiceReqDto", posts it as a JSON
 * body to voice endpoint 112, and emits the parsed response. Each invocation builds a fresh
 * request and emits at most one value.
 */
package com.zy.pelsatec.ui.voiceroom

import com.drake.net.Net
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.ui.voiceroom.bean.VoicePartyResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/** Flow body that posts the party list query and emits the parsed response. */
internal class VoicePartyRepositoryGetPartyListClosure(
    val partyVisible: Int,
    val page: Int,
    val repository: VoicePartyRepository
) : suspend (FlowCollector<GamResponse<VoicePartyResponse>>) -> Unit {

    /**
     * The collector receives whatever execute returns. No status check happens here, so callers
     * must inspect the GamResponse themselves.
     */
    override suspend fun invoke(collector: FlowCollector<GamResponse<VoicePartyResponse>>) {
        val json = JSONObject().apply {
            put("partyVisible", partyVisible)
            put("partyBiz", "yuliao")
            // page is sent unchanged as pageNum with no range check, so the caller decides whether
            // pages start at zero or one.
            put("pageNum", page)
        }
        val reqParam = repository.wrapRequestParam("voiceReqDto", json)
        // This only configures the request. The network call happens in execute below, not when
        // the request is built.
        val localRequest = Net.post(HttpManager.voicePath(112)).apply {
            body = HttpManager.toJsonRequestBody(reqParam)
        }
        collector.emit(
            localRequest.execute<GamResponse<VoicePartyResponse>>()
        )
    }
}
