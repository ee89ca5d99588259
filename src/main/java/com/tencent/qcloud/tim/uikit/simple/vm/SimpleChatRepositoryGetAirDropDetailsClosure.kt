/*
 * Fetches airdrop details for one bag id as a flow body: the id is put in a JSON object, wrapped
 * by the repository, posted as a JSON body, and the parsed response is emitted once.
 */
package com.tencent.qcloud.tim.uikit.simple.vm

import com.drake.net.Net
import com.tencent.qcloud.tim.uikit.modules.message.AirdropDetails
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

internal class SimpleChatRepositoryGetAirDropDetailsClosure(
    val bagId: String,
    val repository: SimpleChatRepository,
) : suspend (FlowCollector<GamResponse<AirdropDetails>>) -> Unit {

    // Posts the wrapped request synchronously and emits the parsed response.
    override suspend fun invoke(collector: FlowCollector<GamResponse<AirdropDetails>>) {
        val businessParam = JSONObject().apply { put("bagId", bagId) }
        val payload = repository.wrapRequestParam("requestParam", businessParam)
        val response = Net.post(HttpManager.livePath(280)).apply {
            body = HttpManager.toJsonRequestBody(payload)
        }.execute<GamResponse<AirdropDetails>>()
        // Runs only after execute returns; if execute throws, nothing is emitted and the exception
        // propagates out of invoke.
        collector.emit(response)
    }
}
