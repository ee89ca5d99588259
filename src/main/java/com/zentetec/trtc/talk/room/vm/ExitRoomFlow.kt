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
internal fun RoomRepo.exitRoom(roomId: String) = flow {
    // Every field is wrapped under the "voiceReqDto" key, as in the other room requests.
    val modelParams = JSONObject().apply {
        put("roomId", roomId)
    }.run { wrapRequestParam("voiceReqDto", this) }
    val response: GamResponse<Empty> = Net.post(
        HttpManager.voicePath(117)
    ).apply {
        // The voice API takes every parameter in the body (as in RoomRepoFlows), no query string.
        body = HttpManager.toRequestBody(modelParams)
    }.execute()
    // The response is emitted exactly once, and any failure thrown by execute ends the flow.
    emit(response)
}
