/*
 * Requests one metadata entry for a party. partyId, key and a fixed type of 2 are wrapped by the
 * repository under "requestParam", posted as JSON to voice endpoint 55, and the parsed MetaData
 * response is emitted unchanged.
 */
package com.zy.pelsatec.ui.voiceroom

import com.drake.net.Net
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.ui.voiceroom.bean.MetaData
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/** Flow body that requests a room's metadata entry as admin and emits the parsed response. */
internal class VoicePartyRepositoryGetRoomMetadataByAdminClosure(
    val partyId: Long,
    val key: String,
    val repository: VoicePartyRepository
) : suspend (FlowCollector<GamResponse<MetaData>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<MetaData>>) {
        val params = JSONObject().apply {
            put("partyId", partyId)
            put("key", key)
            // type is hardcoded, so only partyId and key vary between calls through this class.
            put("type", 2)
        }
        // The wrapper key here is requestParam rather than voiceReqDto. Changing it changes the
        // shape of the JSON that is sent.
        val requestParam = repository.wrapRequestParam("requestParam", params)

        val request = Net.post(HttpManager.voicePath(55)).apply {
            body = HttpManager.toJsonRequestBody(requestParam)
        }

        // The explicit type fixes the deserialization target to GamResponse<MetaData>.
        val response: GamResponse<MetaData> =
            request.execute<GamResponse<MetaData>>()
        collector.emit(response)
    }
}
