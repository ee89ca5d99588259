/*
 * Posts a paged online-member query for one room and party to a voice path and emits the parsed
 * result once into the flow.
 */
package com.zy.pelsatec.ui.voiceroom

import com.drake.net.Net
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.ui.voiceroom.bean.OnlineMembers
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

internal suspend fun FlowCollector<GamResponse<OnlineMembers>>.emitHostList(
    repository: VoiceRoomRepository,
    roomId: String,
    partyId: Long,
    page: Int
) {
    val paramJs = JSONObject()
    paramJs.put("roomId", roomId)
    paramJs.put("partyId", partyId)
    paramJs.put("currentPage", page)
    // Page size is fixed at 20, so callers vary only currentPage.
    paramJs.put("pageSize", 20)
    // This uses the same wrapper key as the manager list query.
    val requestParam = repository.wrapRequestParam("voiceReqDto", paramJs)
    emit(
        Net.post(
            HttpManager.voicePath(203)
        ).apply {
            body = HttpManager.toRequestBody(requestParam)
        }.execute<GamResponse<OnlineMembers>>()
    )
}
