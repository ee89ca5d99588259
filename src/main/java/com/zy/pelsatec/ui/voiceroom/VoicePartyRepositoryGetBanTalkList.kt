/*
 * Fetches one page of a voice party's ban-talk list by posting the party id and page number under
 * voiceReqDto, then emits the decoded user page once per collection.
 */
package com.zy.pelsatec.ui.voiceroom

import com.drake.net.Net
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.ui.voiceroom.bean.UsersBanTalk
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

fun VoicePartyRepository.getBanTalkList(partyId: Long, page: Int): Flow<GamResponse<UsersBanTalk>> = flow {
    val data = JSONObject().apply {
        put("partyId", partyId)
        // The page size is fixed at 30, so callers choose only currentPage, which is passed
        // through as given.
        put("pageSize", 30)
        put("currentPage", page)
    }
    val wrapped = wrapRequestParam("voiceReqDto", data)

    val request = Net.post(HttpManager.getVoiceApiUrl(119))
    request.body = HttpManager.createRequestBody(wrapped)
    emit(request.execute<GamResponse<UsersBanTalk>>())
}
