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
fun RoomRepo.getRoomToken(roomID: String) =  flow {
    val modelParams = JSONObject().apply {
        put("roomId", roomID)
    }.run { wrapRequestParam("voiceReqDto", this) }

    // The reply is parsed as TokenData, so the response type decides the deserialized body.
    val response: GamResponse<TokenData> = Net.d(
        HttpManager.instance.getUrl(162)
    ).apply {
        // Query and body parameters are both attached for this call.
        q(HttpManager.instance.getQueryParams())
        y(HttpManager.instance.getRequestParams(modelParams))
    }.execute()
    emit(response)
}
