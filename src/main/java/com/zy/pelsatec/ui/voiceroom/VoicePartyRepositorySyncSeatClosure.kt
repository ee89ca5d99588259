/*
 * Posts a party owner and a room id to a voice endpoint and emits the server's reply into the
 * collecting flow. As a suspend lambda over a FlowCollector, an instance can be a flow builder's
 * body: it fills a JSONObject, wraps it under voicePartyInfo through the repository, posts it and
 * emits.
 */
package com.zy.pelsatec.ui.voiceroom

import com.drake.net.Net
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

internal class VoicePartyRepositorySyncSeatClosure(
    val userId: String,
    val roomId: String,
    val repository: VoicePartyRepository
) : suspend (FlowCollector<GamResponse<Empty>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<Empty>>) {
        val params = JSONObject()
        // The userId field is sent under the name partyOwner.
        params.put("partyOwner", userId)
        params.put("roomId", roomId)

        val obtain = repository.wrapRequestParam("voicePartyInfo", params)

        // blocking call, runs on the collecting coroutine's thread
        val rs = Net.post(HttpManager.voicePath(25)).apply {
            body(HttpManager.toJsonRequestBody(obtain))
        }.execute<GamResponse<Empty>>()
        // The reply's code is not checked here.
        collector.emit(rs)
    }
}
