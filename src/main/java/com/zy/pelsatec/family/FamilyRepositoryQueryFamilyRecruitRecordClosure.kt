/*
 * Fetches one page of family recruitment order records and emits the decoded reply into a flow
 * collector; the body matches the recruitment data query, and only the number passed to livePath
 * differs.
 */
package com.zy.pelsatec.family

import com.drake.net.Net
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

//查询公会招募单记录
internal class FamilyRepositoryQueryFamilyRecruitRecordClosure(
    private val page: Int,
    private val size: Int,
    private val repository: FamilyRepository
) : suspend (FlowCollector<GamResponse<FamilyRecruit>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<FamilyRecruit>>) {
        val jsonObject = JSONObject()
        jsonObject.put("pageNum", page)
        jsonObject.put("pageSize", size)
        // The repository does the wrapping under requestParam, so changes to the body's outer
        // shape are made there.
        val body = repository.wrapRequestParam("requestParam", jsonObject)
        val request = Net.post(HttpManager.livePath(269))
        request.body = HttpManager.toJsonRequestBody(body)
        val response = request.execute<GamResponse<FamilyRecruit>>()
        collector.emit(response)
    }
}
