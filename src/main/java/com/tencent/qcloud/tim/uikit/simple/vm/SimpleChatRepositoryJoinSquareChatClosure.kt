/*
 * Posts one family id as a flow body: the id is put in a JSON object, wrapped by the repository,
 * sent as a JSON body, and the parsed SquareTabs response is emitted once.
 */
package com.tencent.qcloud.tim.uikit.simple.vm

import com.drake.net.Net
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

internal class SimpleChatRepositoryJoinSquareChatClosure(
    val familyId: String,
    val repository: SimpleChatRepository,
) : suspend (FlowCollector<GamResponse<SquareTabs>>) -> Unit {

    // Posts the wrapped request synchronously and emits the parsed response.
    override suspend fun invoke(collector: FlowCollector<GamResponse<SquareTabs>>) {
        val businessParam = JSONObject().apply {
            put("familyId", familyId)
        }
        val payload = repository.wrapRequestParam("", businessParam)
        val response = Net.post(HttpManager.livePath(273)).apply {
            body = HttpManager.toJsonRequestBody(payload)
        }.execute<GamResponse<SquareTabs>>()
        // If execute throws, this emit is skipped and the exception reaches the caller of invoke
        // instead of a value.
        collector.emit(response)
    }
}
