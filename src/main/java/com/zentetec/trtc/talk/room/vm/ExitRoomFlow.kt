package com.zentetec.trtc.talk.room.vm

import com.drake.net.Net
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

/**
 * 退出房间信息
 *
 * @param roomId String
 * @return Flow<GamResponse<Empty>>
 */
fun RoomRepo.exitRoom(roomId: String) = flow {
    // Every field is wrapped under the "voiceReqDto" key, as in the other room requests.
    val modelParams = JSONObject().apply {
        put("roomId", roomId)
    }.run { wrapRequestParam("voiceReqDto", this) }
    val response: GamResponse<Empty> = Net.d(
        HttpManager.instance.getUrl(117)
    ).apply {
        // Query parameters go on before the body, so the request carries both sets.
        q(HttpManager.instance.getQueryParams())
        y(HttpManager.instance.getRequestParams(modelParams))
    }.execute()
    // The response is emitted exactly once, and any failure thrown by execute ends the flow.
    emit(response)
}
