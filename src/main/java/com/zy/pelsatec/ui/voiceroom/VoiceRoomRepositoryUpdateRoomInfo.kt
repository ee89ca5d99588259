/*
 * Sends room info content tagged with an audit type, together with the owner and room, under
 * voiceReqDto to endpoint 144. It then emits the single GamResponse<Empty> reply to the collector.
 */
package com.zy.pelsatec.ui.voiceroom

import com.drake.net.Net
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

//聊天室信息
internal suspend fun VoiceRoomRepository.updateRoomInfoFlow(
    collector: FlowCollector<GamResponse<Empty>>,
    auditType: String,
    content: String,
    userId: String,
    roomId: String,
    partyNo: Long
) {
    val innerJson = JSONObject().apply {
        put("auditType", auditType)
        put("content", content)
        // The partyBiz value is always the constant yuliao, whatever the arguments are.
        put("partyBiz", "yuliao")
        put("partyOwner", userId)
        put("roomId", roomId)
        // The partyNo key is included only when the value is positive. For example, 0 or -5 sends
        // no partyNo key, while 12 sends 12.
        if (partyNo > 0L) {
            put("partyNo", partyNo)
        }
    }
    val param = wrapRequestParam("voiceReqDto", innerJson)

    val request = Net.post(HttpManager.DEFAULT.getUrl(144))
    request.body = HttpManager.DEFAULT.createRequestBody(param)
    val result = request.execute<GamResponse<Empty>>()
    collector.emit(result)

}
