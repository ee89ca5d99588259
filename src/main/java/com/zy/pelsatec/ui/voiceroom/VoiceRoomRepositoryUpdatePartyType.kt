/*
 * Changes a party's visibility setting. It sends partyId and partyVisible under voiceReqDto to
 * endpoint 49 and emits the single GamResponse<Empty> reply to the collector.
 */
package com.zy.pelsatec.ui.voiceroom

import com.drake.net.Net
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

//修改派对可见类型
internal  suspend fun VoiceRoomRepository.updatePartyTypeFlow(
    collector: FlowCollector<GamResponse<Empty>>,
    partyId: Long,
    partyVisible: Int
) {
    val innerJson = JSONObject().apply {
        // The partyId is a Long, so it goes into the JSON as a number, not a string.
        put("partyId", partyId)
        put("partyVisible", partyVisible)
    }
    val param = wrapRequestParam("voiceReqDto", innerJson)

    val request = Net.post(HttpManager.DEFAULT.getUrl(49))
    request.body = HttpManager.DEFAULT.createRequestBody(param)
    val result = request.execute<GamResponse<Empty>>()
    // The collector receives the reply, whatever the result, after the request returns.
    collector.emit(result)

}
