/*
 * Posts an admin update of one metadata key for a party to voice endpoint 55, wrapped under
 * requestParam. It emits the parsed response once the flow is collected.
 */
package com.zy.pelsatec.ui.voiceroom

import com.drake.net.Net
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

fun VoiceRoomRepository.setRoomMetadataByAdmin(
    partyId: Long,
    key: String,
    value: String
): Flow<GamResponse<Empty>> = flow {

    val requestJson = JSONObject().apply {
        put("partyId", partyId)
        put("key", key)
        // type is fixed at 1, so callers choose only the key and the data sent under it.
        put("type", 1)
        put("data", value)
    }
    val map = wrapRequestParam("requestParam", requestJson)
    val request = Net.post(
        HttpManager.voiceApiUrl(
            55
        )
    )
    request.body = HttpManager.toRequestBody(map)
    emit(request.execute<GamResponse<Empty>>())
}
