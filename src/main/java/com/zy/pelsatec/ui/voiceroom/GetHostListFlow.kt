/*
 * Returns a cold flow that posts a paged host-list query for a room and party and emits one
 * GamResponse per collection. The repository wraps the parameters under "voiceReqDto".
 */
package com.zy.pelsatec.ui.voiceroom

import com.drake.net.Net
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.ui.voiceroom.bean.OnlineMembers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

fun getHostListFlow(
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
            // The page size is fixed at 20, so callers move through results by changing only the
            // page number.
            put("pageSize", 20)
        }.let { repository.wrapRequestParam("voiceReqDto", it) }
        emit(
            Net.post(HttpManager.voicePath(203)).apply {
                body = HttpManager.toRequestBody(param)
            }.execute<GamResponse<OnlineMembers>>()
        )
    }
}
