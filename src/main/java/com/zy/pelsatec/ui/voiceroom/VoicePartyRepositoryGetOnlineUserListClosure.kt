/*
 * Requests one page of online members for a room and party from voicePath(118), with roomId,
 * partyId and paging wrapped under "voiceReqDto", and emits the decoded GamResponse<OnlineMembers>
 * once per invoke.
 */
package com.zy.pelsatec.ui.voiceroom

import com.drake.net.Net
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.ui.voiceroom.bean.OnlineMembers
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

internal class VoicePartyRepositoryGetOnlineUserListClosure(
    private val roomId: String,
    private val partyId: Long,
    private val page: Int,
    private val repository: VoicePartyRepository
) : suspend (FlowCollector<GamResponse<OnlineMembers>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<OnlineMembers>>) {
        val body = JSONObject()
        body.put("roomId", roomId)
        body.put("partyId", partyId)
        body.put("currentPage", page)
        // The page size is fixed at 20 here, while the manager list request in this package uses
        // 30, so the two requests page with different sizes.
        body.put("pageSize", 20)
        val request = repository.wrapRequestParam("voiceReqDto", body)
        val requestBuilder = Net.post(HttpManager.voicePath(118))
        requestBuilder.body = HttpManager.toJsonRequestBody(request)
        // 执行网络请求
        val response = requestBuilder.execute<GamResponse<OnlineMembers>>()
        collector.emit(response)
    }
}
