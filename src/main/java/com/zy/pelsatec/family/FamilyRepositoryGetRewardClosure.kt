/*
 * Claims a family task reward by posting familyId and taskId, which the repository wraps under
 * "requestParam", and emits the server's reply. The reply is typed with Empty as its payload.
 * Because each collection runs invoke again, collecting twice sends the claim twice.
 */
package com.zy.pelsatec.family

import com.drake.net.Net
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * Flow body that claims the reward of a family task and emits the parsed response.
 */
internal class FamilyRepositoryGetRewardClosure(
    private val familyId: Int,
    private val taskId: Int,
    private val repository: FamilyRepository
) : suspend (FlowCollector<GamResponse<Empty>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<Empty>>) {
        val params = JSONObject().apply {
            put("familyId", familyId)
            put("taskId", taskId)
        }
        val requestParam = repository.wrapRequestParam("requestParam", params)

        val request = Net.post(HttpManager.livePath(239))
        request.body = HttpManager.toRequestBody(requestParam)

        // Emit runs only after execute returns, so a thrown error leaves the collector with no
        // value.
        collector.emit(request.execute<GamResponse<Empty>>())
    }
}
