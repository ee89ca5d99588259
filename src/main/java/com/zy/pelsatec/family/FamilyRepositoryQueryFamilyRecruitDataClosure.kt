/*
 * Fetches one page of family recruitment data from the server and emits the decoded reply into a
 * flow collector, one POST per invocation.
 */
package com.zy.pelsatec.family

import com.drake.net.Net
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

//查询公会招募数据
internal class FamilyRepositoryQueryFamilyRecruitDataClosure(
    private val page: Int,
    private val size: Int,
    private val repository: FamilyRepository
) : suspend (FlowCollector<GamResponse<FamilyRecruit>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<FamilyRecruit>>) {
        val jsonObject = JSONObject()
        jsonObject.put("pageNum", page)
        jsonObject.put("pageSize", size)
        // The repository wraps the paging object under the key requestParam before it becomes a
        // JSON body.
        val body = repository.wrapRequestParam("requestParam", jsonObject)
        val request = Net.post(HttpManager.livePath(266))
        request.body = HttpManager.toJsonRequestBody(body)
        // If execute throws, collection fails and nothing is emitted.
        val response = request.execute<GamResponse<FamilyRecruit>>()
        collector.emit(response)
    }
}
