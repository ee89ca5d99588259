/*
 * Changes a party room's play type and emits the parsed VoiceRoomInfo reply to the caller's
 * collector. It builds the JSON body, wraps it under voiceReqDto with wrapRequestParam, and posts
 * it to endpoint 170.
 */
package com.zy.pelsatec.ui.voiceroom

import com.drake.net.Net
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.ui.voiceroom.bean.VoiceRoomInfo
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

internal suspend fun VoiceRoomRepository.switchPartyRoomTypeFlow(
    collector: FlowCollector<GamResponse<VoiceRoomInfo>>,
    roomId: String,
    partyPlayType: Int
) {

    val innerJson = JSONObject().apply {
        put("roomId", roomId)
        put("partyPlayType", partyPlayType)
        // The seq value is the millisecond clock as a string, so two calls in the same millisecond
        // send the same seq.
        put("seq", System.currentTimeMillis().toString()) // 使用时间戳生成seq
    }
    val param = wrapRequestParam("voiceReqDto", innerJson)

    val request = Net.post(HttpManager.DEFAULT.getUrl(170))
    request.body = HttpManager.DEFAULT.createRequestBody(param)
    // If execute throws, the emit is skipped and the exception propagates out of this function.
    val result = request.execute<GamResponse<VoiceRoomInfo>>()
    collector.emit(result)

}
