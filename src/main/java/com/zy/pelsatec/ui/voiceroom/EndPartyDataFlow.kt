package com.zy.pelsatec.ui.voiceroom

import com.drake.net.Net
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.ui.voiceroom.bean.VoiceRoomInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

/**
 * One collection sends one request and emits its single response.
 */
internal fun VoicePartyRepository.endPartyData(
    partyId: Long,
): Flow<GamResponse<VoiceRoomInfo>> = flow {
    val requestBody = wrapRequestParam("voiceReqDto", JSONObject().apply {
        // The room id is derived from partyId rather than passed in, e.g. partyId 42 gives
        // "VOICE_42".
        put("roomId", "VOICE_$partyId")
    })
    val request = Net.post(HttpManager.voicePath(133))
    request.body = HttpManager.createRequestBody(requestBody)
    val result = request.execute<GamResponse<VoiceRoomInfo>>()
    emit(result)
}
