/*
 * Fetches the online member count of one family group. familyId is packed into JSON, the
 * repository wraps it, and the request is posted. The parsed OnlineCount response is emitted once
 * each time the flow is collected.
 */
package com.zy.pelsatec.family

import com.drake.net.Net
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * Flow body that loads the online member count of a family group and emits the parsed response.
 */
internal class FamilyRepositoryGetGroupOnlineMemberCountClosure(
    private val familyId: Int,
    private val repository: FamilyRepository
) : suspend (FlowCollector<GamResponse<OnlineCount>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<OnlineCount>>) {
        val params = JSONObject().apply {
            put("familyId", familyId)
        }
        val requestParam = repository.wrapRequestParam("requestParam", params)

        // The endpoint path comes from the number given to HttpManager.livePath, and each of these
        // request classes passes a different one.
        val request = Net.post(HttpManager.livePath(271))
        request.body = HttpManager.toRequestBody(requestParam)

        collector.emit(request.execute<GamResponse<OnlineCount>>())
    }
}
