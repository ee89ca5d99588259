/*
 * Posts a party's status, id and visibility to the voice endpoint given by voicePath(13), wrapped
 * under the voicePartyInfo key, and emits the parsed reply into the caller's flow collector.
 */
package com.zy.pelsatec.m

import com.drake.net.Net
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

internal suspend fun GlobalGamRepository.syncPartyStatusFlow(
    collector: FlowCollector<GamResponse<Empty>>,
    partyStatus: Int,
    partyId: Long,
    partyVisible: Int
) {
    val requestData = JSONObject().apply {
        put("partyStatus", partyStatus)
        put("id", partyId)
        put("partyVisible", partyVisible)
        // partyBiz is fixed, so every call sends this same value whatever the arguments.
        put("partyBiz", "yuliao")
    }
    val body = wrapRequestParam("voicePartyInfo", requestData)
    val httpManager = HttpManager
    val path = httpManager.voicePath(13)
    Net.post(path, null, null).apply {
        this.body = httpManager.toRequestBody(body)
    }.apply {
        // If execute throws, the exception reaches the caller and nothing is emitted.
        collector.emit(execute<GamResponse<Empty>>())
    }
}
