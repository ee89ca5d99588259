/*
 * Ends one voice party: invoke sends the room id built from partyId, wrapped under "voiceReqDto"
 * by the repository, to voice endpoint 133, then emits the single parsed response. If the post
 * throws, the error leaves invoke and nothing is emitted.
 */
package com.zy.pelsatec.ui.voiceroom

import com.drake.net.Net
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.ui.voiceroom.bean.VoiceRoomInfo
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

internal class VoicePartyRepositoryEndPartyDataClosure(
    private val partyId: Long,
    private val repository: VoicePartyRepository,
) : suspend (FlowCollector<GamResponse<VoiceRoomInfo>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<VoiceRoomInfo>>) {
        val reqParam =
            JSONObject().apply{
                // The room id is the party id with a "VOICE_" prefix, so partyId 42 is sent as
                // "VOICE_42".
                put("roomId","VOICE_${partyId}")

            }.let { repository.wrapRequestParam("voiceReqDto", it) }
        val endRes= Net.post(HttpManager.voicePath(133)).apply {
                    this.body = HttpManager.toRequestBody(reqParam)
                }.execute<GamResponse<VoiceRoomInfo>>()
            collector.emit(endRes)
    }
}
