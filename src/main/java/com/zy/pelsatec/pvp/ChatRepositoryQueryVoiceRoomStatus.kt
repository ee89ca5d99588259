/*
 * Cold Flow: each collection posts the party id, wrapped under "voiceReqDto", to an HttpManager
 * voice path and emits one parsed GamResponse, mirroring the lucky-bag query.
 */
package com.zy.pelsatec.pvp

import com.drake.net.Net
import com.tencent.qcloud.tim.uikit.component.face.VoiceRoomStatus
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

fun ChatRepository.queryVoiceRoomStatus(partyId: Long): Flow<GamResponse<VoiceRoomStatus>> = flow {
    val param = wrapRequestParam(
        "voiceReqDto",
        JSONObject().apply {
            put("partyId", partyId)
        }
    )
    // Unlike the lucky-bag query, this builds its URL with voicePath rather than apiPath.
    val request = Net.post(HttpManager.voicePath(40)).apply {
        body = HttpManager.jsonBody(param)
    }
    val response = request.execute<GamResponse<VoiceRoomStatus>>()
    emit(response)
}
