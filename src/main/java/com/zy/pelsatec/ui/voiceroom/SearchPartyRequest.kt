/*
 * Sends the search text as "searchStr" inside a "voiceReqDto" wrapper to voice endpoint 200 and
 * passes the parsed VoicePartyResponse to the collector.
 */
package com.zy.pelsatec.ui.voiceroom

import com.drake.net.Net
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.ui.voiceroom.bean.VoicePartyResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

suspend fun searchPartyRequest(
    key:String,
    repository: VoicePartyRepository,
    collector: FlowCollector<GamResponse<VoicePartyResponse>>
) {
    val jo = JSONObject()
    // The key goes out as given, because nothing here trims it or checks whether it is empty.
    jo.put("searchStr", key)
    val data = repository.wrapRequestParam(
        "voiceReqDto", jo
    )
    val httpManager = HttpManager

    val response = Net.post(httpManager.voicePath(200)).apply {
        body = httpManager.toRequestBody(data)
    }.execute<GamResponse<VoicePartyResponse>>()
    collector.emit(response)
}
