package com.zentetec.trtc.talk.room.vm

import com.drake.net.Net
import com.zentetec.trtc.talk.room.bean.Applies
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

/**
 * 获取上麦申请列表
 */
internal fun RoomRepo.getSeatApplicationList(roomId: String) = flow {
    val modelParams = JSONObject().apply {
        put("roomId", roomId)
    }.run { wrapRequestParam("voiceReqDto", this) }

   // The reply is parsed as Applies, the application list type.
   val response: GamResponse<Applies> = Net.post(
        HttpManager.voicePath(157)
    ).apply {
        // The voice API takes every parameter in the body (as in RoomRepoFlows), no query string.
        body = HttpManager.toRequestBody(modelParams)
    }.execute()
    emit(response)
}
