/*
 * Enters a party: invoke posts the numeric party id to voice endpoint 115 and emits the parsed
 * VoiceRoomInfo response once to the collector. The end-party call sends a prefixed room string
 * instead.
 */
package com.zy.pelsatec.ui.voiceroom

import com.drake.net.Net
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.ui.voiceroom.bean.VoiceRoomInfo
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

internal class VoicePartyRepositoryEnterPartyClosure(
    private val partyId: Long,
    private val repository: VoicePartyRepository,
) : suspend (FlowCollector<GamResponse<VoiceRoomInfo>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<VoiceRoomInfo>>) {
        // The JSON goes through repository.wrapRequestParam with the "voiceReqDto" key before it
        // becomes the request body.
        val reqParam =
            JSONObject().apply{
                put("partyId", partyId)
            }.let { repository.wrapRequestParam("voiceReqDto", it) }

               val res= Net.post(HttpManager.voicePath(115)).apply {
                    this.body = HttpManager.toRequestBody(reqParam)
                }.execute<GamResponse<VoiceRoomInfo>>()
            collector.emit(res)
    }
}
