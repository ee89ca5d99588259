/*
 * Asks the server to take a given user off a seat using opType "off_manage": the fields are
 * wrapped under "voiceReqDto" and posted to voicePath(154) through the short-timeout client, and
 * the parsed GamResponse is emitted to the collector.
 */
package com.zentetec.trtc.talk.room.vm

import com.drake.net.Net
import com.zentetec.trtc.talk.room.bean.Applies
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

internal suspend fun RoomRepo.kickUserOffSeatByAdminFlow(
    collector: FlowCollector<GamResponse<Applies>>,
    roomId: String,
    seatIndex: Int,
    userId: String
) {
    val jsonObject = JSONObject().apply {
        put("roomId", roomId)
        put("currMicIndex", seatIndex)
        put("opType", "off_manage")
        put("targetUserId", userId)
    }
    val requestBody = wrapRequestParam("voiceReqDto", jsonObject)
    // emit runs only after execute returns, so each call sends at most one value to the collector.
    Net.post(HttpManager.voicePath(154)).apply {
        okHttpClient = HttpManager.shortTimeOkHttpClient
        body = HttpManager.toRequestBody(requestBody)
    }.execute<GamResponse<Applies>>().also { response ->
        collector.emit(response)
    }
}
