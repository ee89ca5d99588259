/*
 * Posts only the family id to a numbered endpoint and emits the parsed OnLineMembers response to
 * the collector, with no paging fields.
 */
package com.zy.pelsatec.feature.family

import com.drake.net.Net
import com.zy.pelsatec.family.OnLineMembers
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

internal suspend fun FamilyRepository.familyOnlineMembersFlow(
    familyId: Int,
    collector: FlowCollector<GamResponse<OnLineMembers>>
) {
    val json = JSONObject()
    json.put("familyId", familyId)
    val param = wrapRequestParam("requestParam", json)
    val request = Net.post(HttpManager.apiUrl(264))
    request.body = HttpManager.toRequestBody(param)
    val response = request.execute<GamResponse<OnLineMembers>>()
    // Emit is reached only if execute returns; any exception from it propagates to the flow
    // instead.
    collector.emit(response)
}
