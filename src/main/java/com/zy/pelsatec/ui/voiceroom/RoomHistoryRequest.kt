/*
 * Posts the room id together with the app id under the "userId" key, wrapped as "voiceReqDto", to
 * voice endpoint 153 and emits the parsed RoomRecentMgs response to the collector.
 */
package com.zy.pelsatec.ui.voiceroom

import com.drake.net.Net
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.ui.voiceroom.bean.RoomRecentMgs
import com.zy.gamlib.base.BaseApplication
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

suspend fun roomHistoryRequest(
    roomId:String,
    repository: VoicePartyRepository,
    collector: FlowCollector<GamResponse<RoomRecentMgs>>
) {
    val jo = JSONObject()
    jo.put("roomId", roomId)
    jo.put("userId", BaseApplication.instance.getAppId())
    val data = repository.wrapRequestParam(
        "voiceReqDto", jo
    )
    val httpManager = HttpManager

    val response = Net.post(httpManager.voicePath(153)).apply {
        body = httpManager.toRequestBody(data)
    }.execute<GamResponse<RoomRecentMgs>>()
    // The emit runs only after execute returns, so the collector gets at most one value per call.
    collector.emit(response)
}
