/*
 * Posts the given emoticon ids to a chat endpoint and emits the reply once per collection. The ids
 * go into a JSON object, which the repository wraps under "requestParam" before it becomes the
 * request body.
 */
package com.zy.pelsatec.pvp

import com.drake.net.Net
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/** Flow body of ChatRepository.moveLikeEmoticon: posts the emoticon ids and emits the server reply. */
internal class ChatRepositoryMoveLikeEmoticonClosure(
    val ids: List<Int>,
    val repository: ChatRepository,
) : suspend (FlowCollector<GamResponse<Empty>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<Empty>>) {
        val json = JSONObject()
        json.put("ids", ids)
        val apiRequest = repository.wrapRequestParam("requestParam", json)

        val request = Net.post(HttpManager.chatPath(122))
        request.body = HttpManager.toJsonRequestBody(apiRequest)
        // If execute throws, nothing is emitted and the exception propagates to whoever collects
        // the flow.
        val response = request.execute<GamResponse<Empty>>()
        collector.emit(response)
    }
}
