/*
 * Builds the same request shape as the other seat operations, but with opType "off_myself" and no
 * target-user parameter. It posts to voicePath(154) on the short-timeout client and emits the
 * single parsed response into the calling flow.
 */
package com.zentetec.trtc.talk.room.vm

import com.drake.net.Net
import com.zentetec.trtc.talk.room.bean.Applies
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import com.zy.gamlib.base.BaseApplication
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * 下麦
 */
internal suspend fun RoomRepo.leaveSeatFlow(
    collector: FlowCollector<GamResponse<Applies>>,
    roomId: String,
    seatIndex: Int
) {
    val jsonObject = JSONObject().apply {
        put("roomId", roomId)
        put("currMicIndex", seatIndex)
        put("opType", "off_myself")
        // targetUserId comes from BaseApplication.instance.getAppId() instead of a parameter, so
        // callers pass only the room and the seat index.
        put("targetUserId", BaseApplication.instance.getAppId())
    }
    val requestBody = wrapRequestParam("voiceReqDto", jsonObject)
    Net.post(HttpManager.voicePath(154)).apply {
        okHttpClient = HttpManager.shortTimeOkHttpClient
        body = HttpManager.toRequestBody(requestBody)
    }.execute<GamResponse<Applies>>().also { response ->
        collector.emit(response)
    }
}
