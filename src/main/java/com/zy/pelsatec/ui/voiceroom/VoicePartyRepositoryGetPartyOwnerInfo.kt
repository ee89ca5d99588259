/*
 * Fetches party info for one partyNo as a cold Flow: the JSON body is passed to wrapRequestParam
 * under "voicePartyInfo", posted, and the parsed VoiceRoomInfo response emitted once per
 * collection.
 */
package com.zy.pelsatec.ui.voiceroom

import com.drake.net.Net
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.ui.voiceroom.bean.VoiceRoomInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

fun VoicePartyRepository.getPartyOwnerInfoFlow(
    partyNo: Long
): Flow<GamResponse<VoiceRoomInfo>> = flow {
    val jsonObject = JSONObject()
    jsonObject.put("partyBiz", "yuliao")
    jsonObject.put("partyNo", partyNo)
    val requestParam = wrapRequestParam("voicePartyInfo", jsonObject)
    val request = Net.post(HttpManager.voicePath(109))
    request.body = HttpManager.toRequestBody(requestParam)
    // Nothing is sent until the flow is collected, and collecting it twice sends two requests.
    emit(request.execute<GamResponse<VoiceRoomInfo>>())
}
