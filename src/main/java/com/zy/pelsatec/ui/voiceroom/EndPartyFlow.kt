package com.zy.pelsatec.ui.voiceroom

import com.drake.net.Net
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.ui.voiceroom.bean.VoiceRoomInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

internal fun VoicePartyRepository.endParty(
    partyId: Long,
    roomId: String,
    anchorId: String,
): Flow<GamResponse<VoiceRoomInfo>> = flow {
    // The business type is fixed here, whatever kind of party is being ended.
    val requestBody = wrapRequestParam("voiceReqDto", JSONObject().apply {
        put("partyBiz", "yuliao")
        put("id", partyId)
        put("roomId", roomId)
        // anchorId is sent as partyOwner, and partyId as id, not as partyId.
        put("partyOwner", anchorId)
    })
    // The body is built before the request, and nothing runs until the flow is collected.
    val request = Net.post(HttpManager.voicePath(111))
    request.body = HttpManager.createRequestBody(requestBody)
    val result = request.execute<GamResponse<VoiceRoomInfo>>()
    emit(result)
}
