/*
 * Sends the same request as the host list (room, party, page, 20 per page) but to a different
 * voice path, and emits OnlineMembers once per collection.
 */
package com.zy.pelsatec.ui.voiceroom

import com.drake.net.Net
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.ui.voiceroom.bean.OnlineMembers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

fun getOnlineUserListFlow(
    roomId: String,
    partyId: Long,
    page: Int,
    repository: VoicePartyRepository
): Flow<GamResponse<OnlineMembers>> {
    return flow {
        val param = JSONObject().apply {
            put("roomId", roomId)
            put("partyId", partyId)
            put("currentPage", page)
            put("pageSize", 20)
        }.let { repository.wrapRequestParam("voiceReqDto", it) }

        // Errors thrown by execute are not caught here, so they reach whoever collects the flow.
        emit(Net.post(HttpManager.voicePath(118)).apply { body = HttpManager.toRequestBody(param) }.execute<GamResponse<OnlineMembers>>())
    }
}
