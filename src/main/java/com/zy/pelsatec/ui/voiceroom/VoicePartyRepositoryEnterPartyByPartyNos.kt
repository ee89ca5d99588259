/*
 * Requests a voice room by party numbers: the string is sent unchanged as partyNos inside a
 * voiceReqDto wrapper, posted to the voice API, and the decoded room info is emitted once per
 * collection.
 */
package com.zy.pelsatec.ui.voiceroom

import com.drake.net.Net
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.ui.voiceroom.bean.VoiceRoomInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

fun VoicePartyRepository.enterPartyByPartyNos(partyNos: String): Flow<GamResponse<VoiceRoomInfo>> = flow {
    val data = JSONObject().apply {
        put("partyNos", partyNos)
    }
    val wrapped = wrapRequestParam("voiceReqDto", data)

    val request = Net.post(HttpManager.getVoiceApiUrl(256))
    request.body = HttpManager.createRequestBody(wrapped)
    emit(request.execute<GamResponse<VoiceRoomInfo>>())
}
