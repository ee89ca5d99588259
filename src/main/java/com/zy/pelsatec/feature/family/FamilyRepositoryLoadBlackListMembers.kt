/*
 * Requests one page of a family's blacklist and emits the decoded response once to the given
 * collector.
 */
package com.zy.pelsatec.feature.family

import com.drake.net.Net
import com.zy.pelsatec.family.BlackListMembers
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

suspend fun FamilyRepository.loadBlackListMembers(
    familyId: String,
    page: Int,
    size: Int,
    collector: FlowCollector<GamResponse<BlackListMembers>>
) {
    val requestParam = JSONObject()
    requestParam.put("familyId", familyId)
    // Page number and page size are sent as given with no range check, so a zero or negative value
    // reaches the request unchanged.
    requestParam.put("pageNum", page)
    requestParam.put("pageSize", size)
    val param = wrapRequestParam("requestParam", requestParam)
    val request = Net.post(HttpManager.livePath(217))
    request.body = HttpManager.toRequestBody(param)
    collector.emit(
        request.execute<GamResponse<BlackListMembers>>()
    )
}
