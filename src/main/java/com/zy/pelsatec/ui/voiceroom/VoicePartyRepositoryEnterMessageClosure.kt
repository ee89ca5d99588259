/*
 * Reports that a user entered a room. invoke packs the room id, join source and source user id
 * into JSON and wraps it under "voiceReqDto" through the repository. It posts the result to voice
 * endpoint 132 and emits the one response, which is typed with Empty.
 */
package com.zy.pelsatec.ui.voiceroom

import com.drake.net.Net
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

internal class VoicePartyRepositoryEnterMessageClosure(
    private val roomId: String,
    private val joinSource: Int,
    private val sourceUserId: String,
    private val repository: VoicePartyRepository,
) : suspend (FlowCollector<GamResponse<Empty>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<Empty>>) {
        val reqParam =
            JSONObject().apply{
                put("roomId",roomId)
                put("joinSource",joinSource)
                put("sourceUserId",sourceUserId)
            }.let { repository.wrapRequestParam("voiceReqDto", it) }
        // execute runs the post inside this suspend call and returns the parsed body, so emit
        // below is reached only when the request returns normally.
        val res= Net.post(HttpManager.voicePath(132)).apply {
            this.body = HttpManager.toRequestBody(reqParam)
        }.execute<GamResponse<Empty>>()
        collector.emit(res)
    }
}
