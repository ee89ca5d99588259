/*
 * Sends a chat message to a party through voice endpoint 123 and emits the server's
 * RoomSendMsgResponse. The request is built and posted only when the flow is collected.
 */
package com.zy.pelsatec.ui.voiceroom

import com.drake.net.Net
import com.tencent.qcloud.tuikit.tuibarrage.model.TUIBarrageModel
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

fun VoiceRoomRepository.sendPartyMessage(
    partyId: String,
    msg: TUIBarrageModel,
    atUserValue: String?
): Flow<GamResponse<RoomSendMsgResponse>> = flow {

    val requestJson = JSONObject().apply {
        put("partyId", partyId)
        put("content", msg.message)
        // A null or empty parameter leaves atUserValue out of the request.
        if (!atUserValue.isNullOrEmpty()) {
            put("atUserValue", atUserValue)
        }
        // JSONObject.put replaces an existing key, so a non-empty extInfo value wins over the
        // parameter. For example, a parameter of "a" and an extInfo value of "b" send "b".
        if (!msg.extInfo.get("atUserValue").isNullOrEmpty()) {
            put("atUserValue", msg.extInfo.get("atUserValue"))
        }
        if (!msg.extInfo.get("atUserId").isNullOrEmpty()) {
            put("atUserId", msg.extInfo.get("atUserId"))
        }
    }

    val map = wrapRequestParam("voiceReqDto", requestJson)

    val request = Net.post(
        HttpManager.voiceApiUrl(
            123
        )
    )
    request.body = HttpManager.toRequestBody(map)
    emit(request.execute<GamResponse<RoomSendMsgResponse>>())
}
