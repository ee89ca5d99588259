/*
 * Requests one metadata entry by party id and key as a cold Flow, posting the wrapped JSON and
 * emitting the parsed MetaData response once per collection.
 */
package com.zy.pelsatec.ui.voiceroom

import com.drake.net.Net
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.ui.voiceroom.bean.MetaData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

fun VoicePartyRepository.getRoomMetadataByAdminFlow(
    partyId: Long,
    key: String
): Flow<GamResponse<MetaData>> = flow {
    val jsonObject = JSONObject()
    jsonObject.put("partyId", partyId)
    jsonObject.put("key", key)
    // type is fixed at 2, so callers cannot choose it; only partyId and key come from the
    // arguments.
    jsonObject.put("type", 2)
    val requestParam = wrapRequestParam("requestParam", jsonObject)
    val request = Net.post(HttpManager.voicePath(55))
    request.body = HttpManager.toRequestBody(requestParam)
    emit(request.execute<GamResponse<MetaData>>())
}
