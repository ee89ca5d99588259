/*
 * Sends a barrage message's text to a party through voice endpoint 123 and adds optional mention
 * fields. It wraps the body as "voiceReqDto", posts it and emits the GamResponse<Any> result, all
 * within one suspend call.
 */
package com.zy.pelsatec.ui.voiceroom

import com.drake.net.Net
import com.tencent.qcloud.tuikit.tuibarrage.model.TUIBarrageModel
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

suspend fun sendPartyMessageRequest(
    partyId: String,
    msg: TUIBarrageModel,
    atUserValue: String?,
    repository: VoicePartyRepository,
    collector: FlowCollector<GamResponse<Any>>
) {
    val jo = JSONObject()
    jo.put("partyId", partyId)
    jo.put("content", msg.message)
    if (!atUserValue.isNullOrEmpty()){
        jo.put("atUserValue", atUserValue)
    }
    // values carried in the message's extra info take precedence
    if (!msg.extInfo.get("atUserValue").isNullOrEmpty()){
        jo.put("atUserValue", msg.extInfo.get("atUserValue"))
    }
    if (!msg.extInfo.get("atUserId").isNullOrEmpty()){
        jo.put("atUserId", msg.extInfo.get("atUserId"))
    }
    val data = repository.wrapRequestParam(
        "voiceReqDto", jo
    )
    val httpManager = HttpManager

    val response = Net.post(httpManager.voicePath(123)).apply {
        body = httpManager.toRequestBody(data)
    }.execute<GamResponse<Any>>()
    collector.emit(response)
}
