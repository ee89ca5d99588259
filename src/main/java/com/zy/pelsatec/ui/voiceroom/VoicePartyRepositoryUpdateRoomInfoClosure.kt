/*
 * Sends audit content for a party owner to a voice endpoint and emits the server's reply into the
 * collecting flow. The instance is a suspend lambda that a flow builder can run. invoke fills four
 * JSON fields, has the repository wrap them under voiceReqDto, posts the body and emits the typed
 * response.
 */
package com.zy.pelsatec.ui.voiceroom

import com.drake.net.Net
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

internal class VoicePartyRepositoryUpdateRoomInfoClosure(
    val auditType: String,
    val content: String,
    val userId: String,
    val repository: VoicePartyRepository
) : suspend (FlowCollector<GamResponse<Empty>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<Empty>>) {
        val params = JSONObject()
        params.put("auditType", auditType)
        params.put("content", content)
        // partyBiz is the same constant on every call, so only the audit type, the content and the
        // owner vary.
        params.put("partyBiz", "yuliao")
        // The userId field goes out as partyOwner.
        params.put("partyOwner", userId)

        val obtain = repository.wrapRequestParam("voiceReqDto", params)

        // blocking call, runs on the collecting coroutine's thread
        val rs = Net.post(HttpManager.voicePath(44)).apply {
            body(HttpManager.toJsonRequestBody(obtain))
        }.execute<GamResponse<Empty>>()
        collector.emit(rs)
    }
}
