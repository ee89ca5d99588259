/*
 * Asks a chat endpoint for the free bag between the current user and toUserId, then emits the
 * parsed reply. Both user ids go into a JSON object, which the repository wraps under "sendIM"
 * rather than the "requestParam" key the other requests here use.
 */
package com.zy.pelsatec.pvp

import com.drake.net.Net
import com.tencent.liteav.login.UserInfo
import com.tencent.qcloud.tim.uikit.modules.bean.FreeBagResponse
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/** Flow body of ChatRepository.queryChatFreeBag: asks for the free bag between the current user and toUserId. */
internal class ChatRepositoryQueryChatFreeBagClosure(
    val toUserId: String,
    val repository: ChatRepository,
) : suspend (FlowCollector<GamResponse<FreeBagResponse>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<FreeBagResponse>>) {
        val json = JSONObject()
        json.put("toUserId", toUserId)
        // The sender id is read from the UserInfo singleton when the flow is collected, not when
        // this object is built.
        json.put("formUserId", UserInfo.getInstance().userId)
        val apiRequest = repository.wrapRequestParam("sendIM", json)

        val request = Net.post(HttpManager.chatPath(115))
        request.body = HttpManager.toJsonRequestBody(apiRequest)
        val response = request.execute<GamResponse<FreeBagResponse>>()
        collector.emit(response)
    }
}
