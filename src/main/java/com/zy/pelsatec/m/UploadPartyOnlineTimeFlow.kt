/*
 * Reports a room's dataNum to the voice endpoint given by voicePath(54), wrapped under the
 * requestParam key, and emits the parsed reply into the caller's flow collector.
 */
package com.zy.pelsatec.m

import com.drake.net.Net
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

internal suspend fun GlobalGamRepository.uploadPartyOnlineTimeFlow(
    collector: FlowCollector<GamResponse<Empty>>,
    roomId: String,
    dataNum: Int
) {
    val requestData = JSONObject().apply {
        put("roomId", roomId)
        put("dataNum", dataNum)
        // dataType is always 1 here, so callers cannot send another type.
        put("dataType", 1)
    }
    val body = wrapRequestParam("requestParam", requestData)
    val httpManager = HttpManager
    val path = httpManager.voicePath(54)
    Net.post(path, null, null).apply {
        this.body = httpManager.toRequestBody(body)
    }.apply {
        // Each call emits at most one response, and only after execute returns.
        collector.emit(execute<GamResponse<Empty>>())
    }
}
