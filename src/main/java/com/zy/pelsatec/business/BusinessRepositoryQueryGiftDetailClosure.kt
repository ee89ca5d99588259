/*
 * Posts a gift id wrapped under the gift key and emits the response decoded as GiftWrapper. No
 * user id is added, so the gift id alone selects the result.
 */
package com.zy.pelsatec.business

import com.drake.net.Net
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * Flow body of the gift detail request: posts the gift id and emits the parsed response.
 */
internal class BusinessRepositoryQueryGiftDetailClosure(
    val giftId: Int,
    val repository: BusinessRepository,
) : suspend (FlowCollector<GamResponse<GiftWrapper>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<GiftWrapper>>) {
        val param = JSONObject().apply {
            // giftId goes out unchecked, so zero or negative ids reach the server as they are.
            put("id", giftId)
        }
        val request = repository.wrapRequestParam("gift", param)
        val response = Net.post(HttpManager.livePath(59)).apply {
            body = HttpManager.toRequestBody(request)
        }.execute<GamResponse<GiftWrapper>>()
        // Reached only when execute returns, so each invoke emits exactly one response or throws.
        collector.emit(response)
    }
}
