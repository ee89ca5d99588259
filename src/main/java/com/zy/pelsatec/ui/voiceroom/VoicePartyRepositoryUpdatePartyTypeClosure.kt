/*
 * Posts a party id and a visibility value to a voice endpoint and emits the server's reply into
 * the collecting flow. Like the other repository closures, it is a suspend lambda. It builds JSON,
 * wraps it under voiceReqDto through the repository, posts it and emits the response once execute
 * returns.
 */
package com.zy.pelsatec.ui.voiceroom

import com.drake.net.Net
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

internal class VoicePartyRepositoryUpdatePartyTypeClosure(
    val partyId: Long,
    val partyVisible: Int,
    val repository: VoicePartyRepository
) : suspend (FlowCollector<GamResponse<Empty>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<Empty>>) {
        val params = JSONObject()
        params.put("partyId", partyId)
        // partyVisible is sent as the raw Int the caller gives, and nothing here checks its range.
        params.put("partyVisible", partyVisible)

        // The room info update uses the same wrapper key, voiceReqDto.
        val obtain = repository.wrapRequestParam("voiceReqDto", params)

        // blocking call, runs on the collecting coroutine's thread
        val rs = Net.post(HttpManager.voicePath(49)).apply {
            body(HttpManager.toJsonRequestBody(obtain))
        }.execute<GamResponse<Empty>>()
        collector.emit(rs)
    }
}
