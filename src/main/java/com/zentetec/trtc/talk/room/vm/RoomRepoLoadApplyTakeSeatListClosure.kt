/*
 * Requests apply entries for a list of users in one party from voice endpoint 45, then emits the
 * converted response to the collector once per invocation. The repo wraps the payload under the
 * voiceReqDto key before it is sent as a JSON body.
 */
package com.zentetec.trtc.talk.room.vm

import com.drake.net.Net
import com.zentetec.trtc.talk.room.bean.ApplyEntity
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

internal class RoomRepoLoadApplyTakeSeatListClosure(
    private val userIds: String,
    private val partyId: Long,
    private val repo: RoomRepo
) : suspend (FlowCollector<GamResponse<ApplyEntity>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<ApplyEntity>>) {
        val params = JSONObject().apply {
            // userIds goes out as one string, not a JSON array, so the caller decides how the ids
            // are joined.
            put("userIdList", userIds)
            put("partyId", partyId)
            put("partyBiz", "yuliao")
        }
        val requestParam = repo.wrapRequestParam("voiceReqDto", params)
        // The default client is used here, unlike the endpoint 154 requests (short-timeout client).
        val request = Net.post(HttpManager.voicePath(45))
        request.body = HttpManager.toJsonRequestBody(requestParam)
        // Synchronous call; the response is converted by the request's converter
        val response = request.execute<GamResponse<ApplyEntity>>()
        collector.emit(response)
    }
}
