/*
 * Posts the room and its owner, wrapped under voicePartyInfo, to endpoint 25. It then emits
 * exactly one GamResponse<Empty> to the collector for each call.
 */
package com.zy.pelsatec.ui.voiceroom

import com.drake.net.Net
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

suspend fun VoiceRoomRepository.syncSeatFlow(
    collector: FlowCollector<GamResponse<Empty>>,
    userId: String,
    roomId: String
) {

    val innerJson = JSONObject().apply {
        // The userId argument is sent under the partyOwner key.
        put("partyOwner", userId)
        put("roomId", roomId)
    }
    val param = wrapRequestParam("voicePartyInfo", innerJson)

    val request = Net.post(HttpManager.DEFAULT.getUrl(25))
    request.body = HttpManager.DEFAULT.createRequestBody(param)
    val result = request.execute<GamResponse<Empty>>()
    // Nothing is emitted when the request fails, because the emit runs only after execute returns.
    collector.emit(result)

}
