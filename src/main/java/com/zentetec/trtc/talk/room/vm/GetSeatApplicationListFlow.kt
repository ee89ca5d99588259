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
fun RoomRepo.getSeatApplicationList(roomId: String) = flow {
    val modelParams = JSONObject().apply {
        put("roomId", roomId)
    }.run { wrapRequestParam("voiceReqDto", this) }

   // The reply is parsed as Applies, the application list type.
   val response: GamResponse<Applies> = Net.d(
        HttpManager.instance.getUrl(157)
    ).apply {
        // Query parameters are attached here, as in the token and exit calls.
        q(HttpManager.instance.getQueryParams())
        y(HttpManager.instance.getRequestParams(modelParams))
    }.execute()
    emit(response)
}
