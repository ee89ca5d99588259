/*
 * Posts a paged manager-list query for one party to a voice path and emits the parsed user list
 * once into the flow.
 */
package com.zy.pelsatec.ui.voiceroom

import com.drake.net.Net
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.ui.voiceroom.bean.Users
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

internal suspend fun FlowCollector<GamResponse<Users>>.emitManagerList(
    repository: VoiceRoomRepository,
    partyId: Long,
    page: Int
) {
    val paramJs = JSONObject()
    paramJs.put("partyId", partyId)
    // Pages hold 30 entries here versus 20 for the host list, so page numbers are not
    // interchangeable between the two queries.
    paramJs.put("pageSize", 30)
    paramJs.put("currentPage", page)
    val requestParam = repository.wrapRequestParam("voiceReqDto", paramJs)

    emit(
        Net.post(
            HttpManager.voicePath(130)
        ).apply {
            body = HttpManager.toRequestBody(requestParam)
        }.execute<GamResponse<Users>>()
    )
}
