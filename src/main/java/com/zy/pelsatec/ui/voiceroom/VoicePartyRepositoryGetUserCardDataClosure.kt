/*
 * Looks up card data for a target user within a live room. Both IDs are sent as strings, wrapped
 * by the repository under "liveReq", and posted as JSON to live endpoint 4. The response is
 * emitted, parsed as VoicePartyResponse.
 */
package com.zy.pelsatec.ui.voiceroom

import com.drake.net.Net
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.ui.voiceroom.bean.VoicePartyResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/** Flow body that requests a user's card data in a live room and emits the parsed response. */
internal class VoicePartyRepositoryGetUserCardDataClosure(
    val toUserId: String,
    val liveId: String,
    val repository: VoicePartyRepository
) : suspend (FlowCollector<GamResponse<VoicePartyResponse>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<VoicePartyResponse>>) {

        val params = JSONObject().apply {
            put("toUserId", toUserId)
            // liveId is a String here, while the voice requests in this package identify a party
            // by a Long partyId.
            put("liveId", liveId)
        }

        val reqParam = repository.wrapRequestParam("liveReq", params)
        // livePath rather than voicePath chooses the endpoint family. The number is passed
        // straight through.
        val localRequest = Net.post(HttpManager.livePath(4)).apply {
            body = HttpManager.toJsonRequestBody(reqParam)
        }
        collector.emit(
            localRequest.execute<GamResponse<VoicePartyResponse>>()
        )
    }
}
