/*
 * Posts a user-card request to a livePath endpoint rather than a voicePath one, and emits the
 * result parsed as a VoicePartyResponse once per collection of the cold Flow.
 */
package com.zy.pelsatec.ui.voiceroom

import com.drake.net.Net
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.ui.voiceroom.bean.VoicePartyResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

fun VoicePartyRepository.getUserCardDataFlow(
    toUserId: String,
    liveId: String
): Flow<GamResponse<VoicePartyResponse>> = flow {
    // Both ids are sent as strings exactly as passed, with no check for empty values.
    val jsonObject = JSONObject()
    jsonObject.put("toUserId", toUserId)
    jsonObject.put("liveId", liveId)

    val requestParam = wrapRequestParam("liveReq", jsonObject)
    val request = Net.post(HttpManager.livePath(4))
    request.body = HttpManager.toRequestBody(requestParam)
    emit(request.execute<GamResponse<VoicePartyResponse>>())
}
