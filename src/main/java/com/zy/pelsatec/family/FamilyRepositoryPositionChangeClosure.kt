/*
 * Asks the server to change a member's position level by posting to live path 207, then emits the
 * GamResponse<Empty> reply. The parameters flow through the same steps as the other family
 * requests: build JSON, wrap it through FamilyRepository, serialize it into the body, then
 * execute.
 */
package com.zy.pelsatec.family

import com.drake.net.Net
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

internal class FamilyRepositoryPositionChangeClosure(
    private val userId: String,
    private val positionLevel: Int,
    private val repository: FamilyRepository,
) : suspend (FlowCollector<GamResponse<Empty>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<GamResponse<Empty>>) {
        val requestParam = JSONObject().apply {
            put("userId", userId)
            put("positionLevel", positionLevel)
        }
        val wrapped = repository.wrapRequestParam("requestParam", requestParam)
        val request = Net.post(HttpManager.livePath(207))
        request.body = HttpManager.toRequestBody(wrapped)
        // Exactly one value is emitted per invoke. A flow built on this closure therefore ends
        // after the server's reply.
        collector.emit(request.execute<GamResponse<Empty>>())
    }
}
