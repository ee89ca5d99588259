/*
 * Posts a seat operation, made of the opType string and the numeric partyId and wrapped as
 * "voiceReqDto", to voice endpoint 37, then emits the GamResponse<Empty> result to the collector.
 */
package com.zy.pelsatec.ui.voiceroom

import com.drake.net.Net
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

suspend fun seatOptRequest(
    opType:String,
    partyId:Long,
    repository: VoicePartyRepository,
    collector: FlowCollector<GamResponse<Empty>>
) {
    val jo = JSONObject()
    jo.put("opType", opType)
    // The partyId goes in as a JSON number, whereas sendPartyMessageRequest sends its partyId as a
    // string.
    jo.put("partyId", partyId)
    val data = repository.wrapRequestParam(
        "voiceReqDto", jo
    )
    val httpManager = HttpManager

    val response = Net.post(httpManager.voicePath(37)).apply {
        body = httpManager.toRequestBody(data)
    }.execute<GamResponse<Empty>>()
    collector.emit(response)
}
