/*
 * Builds a paged request for one family, posts it to a numbered API endpoint and emits the parsed
 * GamResponse into the caller's flow collector.
 */
package com.zy.pelsatec.feature.family

import com.drake.net.Net
import com.zy.pelsatec.family.FamilyManagerGuideTasks
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

internal suspend fun FamilyRepository.familyMembersActiveStatisticsFlow(
    page: Int,
    familyId: Int,
    collector: FlowCollector<GamResponse<FamilyManagerGuideTasks>>
) {
    val json = JSONObject()
    json.put("curPage", page)
    // Page size is fixed at 20 here, while the plaza requests take it from the caller.
    json.put("pageSize", 20)
    json.put("familyId", familyId)
    val param = wrapRequestParam("requestParam", json)
    val request = Net.post(HttpManager.apiUrl(243))
    request.body = HttpManager.toRequestBody(param)
    val response = request.execute<GamResponse<FamilyManagerGuideTasks>>()
    collector.emit(response)
}
