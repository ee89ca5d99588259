/*
 * Fetches one page of the family plaza list, with the caller setting both page number and page
 * size, and emits the parsed reply to the collector.
 */
package com.zy.pelsatec.family

import com.drake.net.Net
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * 查询家族广场列表
 */
internal class FamilyRepositoryQueryFamilyPlazaClosure(
    val page: Int,
    val size: Int,
    val repository: FamilyRepository
) : suspend (FlowCollector<GamResponse<Families>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<Families>>) {
        val apiData = JSONObject()
        // Keys differ from the per-family queries: pageNum takes the place of curPage, and no
        // familyId is sent.
        apiData.put("pageNum", page)
        apiData.put("pageSize", size)

        val fullData = repository.wrapRequestParam("requestParam", apiData)

        // 同步发起请求并解析为 GamResponse<Families>
        val request = Net.post(HttpManager.livePath(208))
        request.body = HttpManager.toRequestBody(fullData)
        // Execution and emission are split into two steps here, but the effect matches the other
        // queries, with one emit per invocation.
        val response = request.execute<GamResponse<Families>>()

        collector.emit(response)
    }
}
