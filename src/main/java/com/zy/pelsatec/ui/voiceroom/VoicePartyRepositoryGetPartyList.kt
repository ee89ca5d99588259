/*
 * Builds a paged party-list request and returns it as a cold Flow that posts once per collection
 * and emits the single parsed GamResponse.
 */
package com.zy.pelsatec.ui.voiceroom

import com.drake.net.Net
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.ui.voiceroom.bean.VoicePartyResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

fun VoicePartyRepository.getPartyListFlow(
    partyVisible: Int,
    page: Int
): Flow<GamResponse<VoicePartyResponse>> = flow {
    // The partyBiz value is the same on every call, so only partyVisible and pageNum change
    // between pages.
    val jsonObject = JSONObject()
    jsonObject.put("partyVisible", partyVisible)
    jsonObject.put("partyBiz", "yuliao")
    jsonObject.put("pageNum", page)
    val requestParam = wrapRequestParam("voiceReqDto", jsonObject)
    val request = Net.post(HttpManager.voicePath(112))
    request.body = HttpManager.toRequestBody(requestParam)
    // Exceptions from execute are not caught here, so they reach the collector.
    emit(request.execute<GamResponse<VoicePartyResponse>>())
}
