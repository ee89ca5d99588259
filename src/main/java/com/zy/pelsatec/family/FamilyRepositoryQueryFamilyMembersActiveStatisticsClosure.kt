/*
 * Requests one page of a family's member activity statistics and emits the parsed reply. Invoke
 * builds the query JSON and hands it to the repository's wrapRequestParam under the requestParam
 * key. It then posts the result and emits exactly one response; if the request throws, nothing is
 * emitted.
 */
package com.zy.pelsatec.family

import com.drake.net.Net
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * 家族成员活跃统计
 */
internal class FamilyRepositoryQueryFamilyMembersActiveStatisticsClosure(
    val page: Int,
    val familyId: Int,
    val repository: FamilyRepository
) : suspend (FlowCollector<GamResponse<FamilyManagerGuideTasks>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<FamilyManagerGuideTasks>>) {
        val apiData = JSONObject()
        apiData.put("curPage", page)
        // Page size is fixed at 20; callers choose only the page number.
        apiData.put("pageSize", 20)
        apiData.put("familyId", familyId)
        val fullData = repository.wrapRequestParam("requestParam", apiData)

        // 同步发起请求并解析为 GamResponse<FamilyManagerGuideTasks>
        val request = Net.post(HttpManager.livePath(243))
        request.body = HttpManager.toRequestBody(fullData)

        collector.emit(request.execute<GamResponse<FamilyManagerGuideTasks>>())
    }
}
