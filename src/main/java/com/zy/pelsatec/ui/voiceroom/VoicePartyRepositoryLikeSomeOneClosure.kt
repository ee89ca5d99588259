/*
 * Sends an interest change aimed at a party's owner. userId goes out as partyOwner along with
 * partyId and interestType, wrapped under "voiceReqDto" and posted as JSON to voice endpoint 36.
 * The body is read as GamResponse<Empty>, so only the envelope reaches the collector.
 */
package com.zy.pelsatec.ui.voiceroom

import com.drake.net.Net
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/** Flow body that sends an interest change for a party owner and emits the parsed response. */
internal class VoicePartyRepositoryLikeSomeOneClosure(
    val userId: String,
    val partyId: Long,
    val interestType: Int,
    val repository: VoicePartyRepository
) : suspend (FlowCollector<GamResponse<Empty>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<Empty>>) {
        val params = JSONObject().apply {
            // The constructor's userId is sent under the name partyOwner. This line is the only
            // place where that mapping is made.
            put("partyOwner", userId)
            put("partyId", partyId)
            // interestType passes through as an Int without validation. Nothing here checks which
            // values are accepted.
            put("interestType", interestType)
        }
        val reqParam = repository.wrapRequestParam("voiceReqDto", params)
        val localRequest = Net.post(HttpManager.voicePath(36)).apply {
            body = HttpManager.toJsonRequestBody(reqParam)
        }
        val response: GamResponse<Empty> =
            localRequest.execute<GamResponse<Empty>>()
        collector.emit(response)
    }
}
