/*
 * Requests the list of a family's online members and emits the parsed reply once for each
 * invocation.
 */
package com.zy.pelsatec.family

import com.drake.net.Net
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * 查询家族内的在线成员列表
 */
internal class FamilyRepositoryQueryFamilyOnlineMembersClosure(
    val familyId: Int,
    val repository: FamilyRepository
) : suspend (FlowCollector<GamResponse<OnLineMembers>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<OnLineMembers>>) {
        val apiData = JSONObject()
        // No paging fields are sent, unlike the paged family queries, so the whole list comes back
        // in one response.
        apiData.put("familyId", familyId)
        val fullData = repository.wrapRequestParam("requestParam", apiData)

        // 同步发起请求并解析为 GamResponse<OnLineMembers>
        val request = Net.post(HttpManager.livePath(264))
        request.body = HttpManager.toRequestBody(fullData)

        // The collector receives only a completed response; if execute throws, nothing is emitted.
        collector.emit(request.execute<GamResponse<OnLineMembers>>())
    }
}
