/*
 * Kick-out-of-room request: wraps toUid and partyId under the voiceReqDto key, posts them to voice
 * endpoint 52 and emits the parsed GamResponse to the given collector.
 */
package com.zentetec.trtc.talk.room.vm

import com.drake.net.Net
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

//移出房间
internal suspend fun RoomRepo.emitKickOutOfRoomEventV3(
    userId: String,
    partyId: Long,
    collectFlow: FlowCollector<GamResponse<Empty>>,
) {
    val data = JSONObject()
    data.put("toUid", userId)
    data.put("partyId", partyId)

    val param = wrapRequestParam("voiceReqDto", data)

    // If execute throws, the error propagates to the caller before emit is reached, so the
    // collector receives nothing.
    val result = Net.post(HttpManager.voicePath(52)).apply {
        body = HttpManager.toRequestBody(param)
    }.execute<GamResponse<Empty>>()

    collectFlow.emit(result)

}
