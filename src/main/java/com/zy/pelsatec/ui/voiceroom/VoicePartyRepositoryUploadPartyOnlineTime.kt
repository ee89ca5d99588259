/*
 * Builds a cold Flow that posts a room's online-time count to a voice endpoint and emits the
 * parsed response.
 */
package com.zy.pelsatec.ui.voiceroom

import com.drake.net.Net
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

fun VoicePartyRepository.uploadPartyOnlineTime(roomId: String, dataNum: Int): Flow<GamResponse<Empty>> {
    // Nothing is sent until the flow is collected, and each collection sends a new request.
    return flow {
        val requestParam = JSONObject().apply {
            put("roomId", roomId)
            put("dataNum", dataNum)
            put("dataType", 1)
        }
        // The wrapped result, not the raw object, becomes the request body.
        val wrappedParam = wrapRequestParam("requestParam", requestParam)
        val request = Net.post(HttpManager.voicePath(54))
        request.body = HttpManager.jsonBody(wrappedParam)
        // Blocking call on the collector's context; the response is emitted as-is.
        emit(request.execute<GamResponse<Empty>>())
    }
}
