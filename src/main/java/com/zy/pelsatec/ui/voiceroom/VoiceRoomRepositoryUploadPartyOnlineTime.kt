/*
 * Reports a room's online time. The roomId and dataNum are sent under requestParam, instead of the
 * voiceReqDto key that most of these room calls use, to endpoint 54, and the single reply is
 * emitted to the collector.
 */
package com.zy.pelsatec.ui.voiceroom

import com.drake.net.Net
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * 上传房间在线时长
 * @param dataNum 上传的在线时长
 */
suspend fun VoiceRoomRepository.uploadPartyOnlineTimeFlow(
    collector: FlowCollector<GamResponse<Empty>>,
    roomId: String,
    dataNum: Int
) {
    val innerJson = JSONObject().apply {
        put("roomId", roomId)
        put("dataNum", dataNum)
        // The dataType is fixed at 1 for every upload made through this function.
        put("dataType", 1)
    }

    val param = wrapRequestParam("requestParam", innerJson)

    val request = Net.post(HttpManager.DEFAULT.getUrl(54))
    request.body = HttpManager.DEFAULT.createRequestBody(param)
    val result = request.execute<GamResponse<Empty>>()
    // Each call emits exactly one value, or none if execute throws.
    collector.emit(result)
}
