/*
 * Posts one emoticon id to a chat endpoint and emits the parsed reply. It follows the same build,
 * wrap, post and emit steps as the multi-id move, but against a different path.
 */
package com.zy.pelsatec.pvp

import com.drake.net.Net
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/** Flow body of ChatRepository.moveLikeEmotionToFront: posts the single emoticon id and emits the server reply. */
internal class ChatRepositoryMoveLikeEmotionToFrontClosure(
    val id: Int,
    val repository: ChatRepository,
) : suspend (FlowCollector<GamResponse<Empty>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<Empty>>) {
        val json = JSONObject()
        // The single id is still sent as a one-element list under "ids", so the body keeps the
        // same key and list shape as the multi-id request.
        json.put("ids", listOf(id))
        val apiRequest = repository.wrapRequestParam("requestParam", json)

        val request = Net.post(HttpManager.chatPath(119))
        request.body = HttpManager.toJsonRequestBody(apiRequest)
        val response = request.execute<GamResponse<Empty>>()
        collector.emit(response)
    }
}
