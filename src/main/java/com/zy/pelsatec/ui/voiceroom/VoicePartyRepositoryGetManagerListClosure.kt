/*
 * Requests one page of users for a party from voicePath(130), with partyId and paging wrapped
 * under "voiceReqDto", and emits the decoded GamResponse<Users>. It reads no signed-in user id and
 * uses only its constructor arguments.
 */
package com.zy.pelsatec.ui.voiceroom

import com.drake.net.Net
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.ui.voiceroom.bean.Users
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

internal class VoicePartyRepositoryGetManagerListClosure(
    private val partyId: Long,
    private val page: Int,
    private val repository: VoicePartyRepository
) : suspend (FlowCollector<GamResponse<Users>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<Users>>) {
        val body = JSONObject()
        body.put("partyId", partyId)
        // The page size is fixed at 30, so callers choose only currentPage, and each page asks for
        // up to 30 entries.
        body.put("pageSize", 30)
        body.put("currentPage", page)
        val request = repository.wrapRequestParam("voiceReqDto", body)
        val requestBuilder = Net.post(HttpManager.voicePath(130))
        requestBuilder.body = HttpManager.toJsonRequestBody(request)
        val response = requestBuilder.execute<GamResponse<Users>>()

        collector.emit(response)
    }
}
