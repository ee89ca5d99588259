/*
 * Sends an interest action toward a party owner as a cold Flow, emitting a GamResponse with an
 * Empty body once the post completes.
 */
package com.zy.pelsatec.ui.voiceroom

import com.drake.net.Net
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

fun VoicePartyRepository.likeSomeOneFlow(
    userId: String,
    partyId: Long,
    interestType: Int
): Flow<GamResponse<Empty>> = flow {
    val jsonObject = JSONObject()
    // The userId argument is sent under the name partyOwner, not userId.
    jsonObject.put("partyOwner", userId)
    jsonObject.put("partyId", partyId)
    jsonObject.put("interestType", interestType)
    val requestParam = wrapRequestParam("voiceReqDto", jsonObject)
    val request = Net.post(HttpManager.voicePath(36))
    request.body = HttpManager.toRequestBody(requestParam)
    // Failures from execute are not caught here and reach the collector.
    emit(request.execute<GamResponse<Empty>>())
}
