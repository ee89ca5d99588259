/*
 * Sends one POST to voice endpoint 50 with the party id wrapped under voiceReqDto, and emits the
 * parsed reply once each time the cold flow is collected.
 */
package com.zy.pelsatec.ui.voiceroom

import com.drake.net.Net
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

internal fun VoicePartyRepository.applyTakeSeatEvent(
    partyId: Long,
): Flow<GamResponse<Empty>> = flow {
    val requestBody = wrapRequestParam("voiceReqDto", JSONObject().apply {
        put("partyId", partyId)
    })
    val request = Net.post(HttpManager.voicePath(50))
    request.body = HttpManager.createRequestBody(requestBody)
    // Any exception thrown here propagates to the collector, and then nothing is emitted.
    val result = request.execute<GamResponse<Empty>>()
    emit(result)
}
