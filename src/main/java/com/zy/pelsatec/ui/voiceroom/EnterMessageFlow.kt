package com.zy.pelsatec.ui.voiceroom

import com.drake.net.Net
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

/**
 * This only sends the three values as given. Nothing here checks that roomId or sourceUserId is
 * non-empty.
 */
internal fun VoicePartyRepository.enterMessage(
    roomId: String,
    joinSource: Int,
    sourceUserId: String,
): Flow<GamResponse<Empty>> = flow {
    val requestBody = wrapRequestParam("voiceReqDto", JSONObject().apply {
        put("roomId", roomId)
        put("joinSource", joinSource)
        put("sourceUserId", sourceUserId)
    })
    val request = Net.post(HttpManager.voicePath(132))
    request.body = HttpManager.createRequestBody(requestBody)
    val result = request.execute<GamResponse<Empty>>()
    // The flow emits the response even when it carries an error payload, so callers must check it
    // themselves.
    emit(result)
}
