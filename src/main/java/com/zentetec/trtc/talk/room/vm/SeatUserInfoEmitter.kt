/*
 * Looks up seat user details by id: the id is wrapped under the voicePartyInfo key, not
 * voiceReqDto, posted to voice endpoint 24, and the parsed Seats response is emitted.
 */
package com.zentetec.trtc.talk.room.vm

import com.drake.net.Net
import com.zentetec.trtc.talk.room.bean.Seats
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

internal suspend fun RoomRepo.emitSeatUserInfo(
    id: String,
    collectFlow: FlowCollector<GamResponse<Seats>>,
) {
    val data = JSONObject()
    // The id is sent as the given string, with no check that it is non-empty.
    data.put("id", id)

    val param = wrapRequestParam("voicePartyInfo", data)

    val result: GamResponse<Seats> = Net.post(HttpManager.voicePath(24)).apply {
        body = HttpManager.toRequestBody(param)
    }.execute<GamResponse<Seats>>()

    collectFlow.emit(result)

}
