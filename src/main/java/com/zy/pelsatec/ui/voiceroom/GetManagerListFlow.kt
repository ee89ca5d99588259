/*
 * Returns a cold flow that posts a paged manager-list query for a party and emits the parsed Users
 * response once per collection.
 */
package com.zy.pelsatec.ui.voiceroom

import com.drake.net.Net
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.ui.voiceroom.bean.Users
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

fun getManagerListFlow(partyId: Long, page: Int, repository: VoicePartyRepository): Flow<GamResponse<Users>> {
    return flow {
        val param = JSONObject().apply {
            put("partyId", partyId)
            // Thirty per page, unlike the twenty used by the host and online-user lists.
            put("pageSize", 30)
            put("currentPage", page)
        }.let { repository.wrapRequestParam("voiceReqDto", it) }
        emit(Net.post(HttpManager.voicePath(130)).apply { body = HttpManager.toRequestBody(param) }.execute<GamResponse<Users>>())
    }
}
