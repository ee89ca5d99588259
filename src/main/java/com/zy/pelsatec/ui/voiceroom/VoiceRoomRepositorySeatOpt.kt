/*
 * Posts a seat operation for a party to voice endpoint 37, wrapped under voiceReqDto, and emits
 * the single parsed response. Nothing is sent until the returned flow is collected.
 */
package com.zy.pelsatec.ui.voiceroom

import com.drake.net.Net
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

fun VoiceRoomRepository.seatOpt(
    opType: String,
    partyId: Long
): Flow<GamResponse<Empty>> = flow {
    val requestJson = JSONObject().apply {
        put("opType", opType)
        put("partyId", partyId)
    }
    val map = wrapRequestParam("voiceReqDto", requestJson)
    val request = Net.post(HttpManager.voiceApiUrl(37))
    request.body = HttpManager.toRequestBody(map)
    emit(request.execute<GamResponse<Empty>>())
}
