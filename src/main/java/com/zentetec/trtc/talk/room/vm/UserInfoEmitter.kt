/*
 * Requests user info for a party: posts the user list, party id, a room id built from the party id
 * and a fixed partyBiz value to voice endpoint 145, then emits the ApplyEntity response.
 */
package com.zentetec.trtc.talk.room.vm

import com.drake.net.Net
import com.zentetec.trtc.talk.room.bean.ApplyEntity
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

internal suspend fun RoomRepo.emitUserInfo(
    userIdList:String,
    partyId: Long,
    collectFlow: FlowCollector<GamResponse<ApplyEntity>>,
) {
    val data = JSONObject()
    // userIdList is a single String sent exactly as given, so the caller must already have put the
    // ids into the format the server expects.
    data.put("userIdList",userIdList)
    data.put("partyId",partyId)
    // The room id is built from partyId; for example, partyId 42 gives "VOICE_42".
    data.put("roomId", "VOICE_$partyId")
    data.put("partyBiz", "yuliao")

    val param = wrapRequestParam("voiceReqDto", data)

    val result: GamResponse<ApplyEntity> = Net.post(HttpManager.voicePath(145)).apply {
        body = HttpManager.toRequestBody(param)
    }.execute<GamResponse<ApplyEntity>>()

    collectFlow.emit(result)

}
