/*
 * Posts an enter-room request for a voice party whose parameters carry an anti-cheat token for the
 * voice scene, and emits the single decoded response.
 */
package com.zy.pelsatec.ui.voiceroom

import anticheat.AntiCheatTokenProvider
import anticheat.RequestParamBuilder
import com.drake.net.Net
import com.zy.pelsatec.general.business.risk.MultiSceneAntiCheatScene
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.ui.voiceroom.bean.VoiceRoomInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

/**
 * 语音交友领域（Voice Party）仓库：进入房间的 Flow 请求，请求参数附带防作弊 Token。
 */
fun VoicePartyRepository.enterParty(partyId: Long): Flow<GamResponse<VoiceRoomInfo>> = flow {
    val scene = MultiSceneAntiCheatScene.VOICE
    // This runs inside the cold flow, so each collection fetches the token again and repeats the
    // whole request.
    val token = AntiCheatTokenProvider.getToken(scene)
    // The room id is built from the party id, so partyId 42 is sent as roomId "VOICE_42".
    val tokenList = RequestParamBuilder.build("voiceReqDto", mapOf("partyId" to partyId, "roomId" to "VOICE_$partyId"), token)
    val json = JSONObject(tokenList)
    val wrapped = wrapRequestParam(data = json)

    val request = Net.post(HttpManager.getVoiceApiUrl(115))
    request.body = HttpManager.createRequestBody(wrapped)
    emit(request.execute<GamResponse<VoiceRoomInfo>>())
}
