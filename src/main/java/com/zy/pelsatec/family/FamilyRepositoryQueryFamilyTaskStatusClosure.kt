/*
 * Queries family task status: familyId and a fixed groupKey go into a JSON object, which the
 * repository wraps under "requestParam". The result is posted to live path 240, and the parsed
 * response is emitted once.
 */
package com.zy.pelsatec.family

import com.drake.net.Net
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

//查询任务状态
internal class FamilyRepositoryQueryFamilyTaskStatusClosure(
    private val familyId: Int,
    private val repository: FamilyRepository
) : suspend (FlowCollector<GamResponse<FamilyManagerDot>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<FamilyManagerDot>>) {
        val param = JSONObject().apply {
            put("familyId", familyId)
            // The group key is constant, so only familyId varies between calls.
            put("groupKey", "FAMILY_LEADER_TASK")
        }
        val params = repository.wrapRequestParam("requestParam", param)
        val response = Net.post(HttpManager.livePath(240)).apply {
            body = HttpManager.toJsonRequestBody(params)
        }.execute<GamResponse<FamilyManagerDot>>()
        collector.emit(response)
    }
}
