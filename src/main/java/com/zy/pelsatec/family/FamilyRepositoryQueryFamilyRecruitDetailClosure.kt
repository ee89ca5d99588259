/*
 * Fetches the detail of one recruitment order by recruitmentId and emits the server's decoded
 * reply into a flow collector.
 */
package com.zy.pelsatec.family

import com.drake.net.Net
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

//查询公会招募单详情
internal class FamilyRepositoryQueryFamilyRecruitDetailClosure(
    private val recruitmentId: Int,
    private val repository: FamilyRepository
) : suspend (FlowCollector<GamResponse<FamilyRecruit>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<FamilyRecruit>>) {
        val jsonObject = JSONObject()
        // Only the id is sent, with no paging fields, unlike the list queries.
        jsonObject.put("recruitmentId", recruitmentId)
        val body = repository.wrapRequestParam("requestParam", jsonObject)
        val request = Net.post(HttpManager.livePath(268))
        request.body = HttpManager.toJsonRequestBody(body)
        // A throw from execute ends the flow without emitting.
        val response = request.execute<GamResponse<FamilyRecruit>>()
        collector.emit(response)
    }
}
