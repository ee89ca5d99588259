/*
 * After a short suspend, posts pageNum, pageSize and pageType to a numbered endpoint and emits the
 * parsed Families response; it matches familyPlazaFlow except for the delay, the pageType field
 * and the endpoint.
 */
package com.zy.pelsatec.feature.family

import com.drake.net.Net
import com.zy.pelsatec.family.Families
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

internal suspend fun FamilyRepository.familyPlazaByTypeFlow(
    page: Int,
    size: Int,
    pageType: Int,
    collector: FlowCollector<GamResponse<Families>>
) {
    // Short pause before the request is sent
    delay(20L)
    val json = JSONObject()
    json.put("pageNum", page)
    json.put("pageSize", size)
    json.put("pageType", pageType)
    val param = wrapRequestParam("requestParam", json)
    val request = Net.post(HttpManager.apiUrl(263))
    request.body = HttpManager.toRequestBody(param)
    // If execute throws, nothing is emitted.
    val response = request.execute<GamResponse<Families>>()
    collector.emit(response)
}
