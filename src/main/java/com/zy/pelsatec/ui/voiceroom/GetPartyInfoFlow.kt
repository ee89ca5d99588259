/*
 * Fetches room details for a roomId: each collection wraps the id under "voiceReqDto", posts it
 * and emits a single VoiceRoomInfo response.
 */
package com.zy.pelsatec.ui.voiceroom

import com.drake.net.Net
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.ui.voiceroom.bean.VoiceRoomInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

fun getPartyInfoFlow(
    roomId: String,
    repository: VoicePartyRepository
): Flow<GamResponse<VoiceRoomInfo>> {
    // Nothing is sent until the flow is collected, and collecting it twice sends two requests.
    return flow {
        val param = JSONObject().apply {
            put("roomId", roomId)
        }.let { repository.wrapRequestParam("voiceReqDto", it) }

        emit(Net.post(HttpManager.voicePath(206)).apply { body = HttpManager.toRequestBody(param) }.execute<GamResponse<VoiceRoomInfo>>())
    }
}
