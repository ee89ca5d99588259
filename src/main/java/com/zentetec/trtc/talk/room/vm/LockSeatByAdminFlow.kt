/*
 * Locks or unlocks one seat, using the same endpoint, wrapper and short-timeout client as the
 * other seat operations. Only opType changes with the flag, and the parsed response is emitted
 * once to the collector.
 */
package com.zentetec.trtc.talk.room.vm

import com.drake.net.Net
import com.zentetec.trtc.talk.room.bean.Applies
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import com.zy.gamlib.base.BaseApplication
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

internal suspend fun RoomRepo.lockSeatByAdminFlow(
    collector: FlowCollector<GamResponse<Applies>>,
    roomId: String,
    seatIndex: Int,
    isLock: Boolean
) {
    val jsonObject = JSONObject().apply {
        put("roomId", roomId)
        put("currMicIndex", seatIndex)
        // The Boolean picks the opType: true sends "lock_mic" and false sends "unlock_mic". The
        // other fields are the same in both cases.
        if (isLock) {
            put("opType", "lock_mic")
        } else {
            put("opType", "unlock_mic")
        }
        // targetUserId is always the local getAppId() value, whichever seat is being locked.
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
