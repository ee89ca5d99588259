package com.zentetec.trtc.talk.room.vm

import com.drake.net.Net
import com.zentetec.trtc.talk.room.bean.TokenData
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

/**
 * 获取TRTC 密钥信息
 *
 * @param roomID String
 * @return Flow<GamResponse<TokenData>>
 */
internal fun RoomRepo.getRoomToken(roomID: String) =  flow {
    val modelParams = JSONObject().apply {
        put("roomId", roomID)
    }.run { wrapRequestParam("voiceReqDto", this) }

    // The reply is parsed as TokenData, so the response type decides the deserialized body.
    val response: GamResponse<TokenData> = Net.post(
        HttpManager.voicePath(162)
    ).apply {
        // The voice API takes every parameter in the body (as in RoomRepoFlows), no query string.
        body = HttpManager.toRequestBody(modelParams)
    }.execute()
    emit(response)
}
