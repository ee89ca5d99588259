/*
 * Posts a page number and caller-chosen page size to a numbered endpoint and emits the parsed
 * Families response into the collector.
 */
package com.zy.pelsatec.feature.family

import com.drake.net.Net
import com.zy.pelsatec.family.Families
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

internal suspend fun FamilyRepository.familyPlazaFlow(
    page: Int,
    size: Int,
    collector: FlowCollector<GamResponse<Families>>
) {
    val json = JSONObject()
    json.put("pageNum", page)
    // Unlike the member and record requests, size comes from the caller rather than a fixed 20.
    json.put("pageSize", size)
    val param = wrapRequestParam("requestParam", json)
    val request = Net.post(HttpManager.apiUrl(208))
    request.body = HttpManager.toRequestBody(param)
    val response = request.execute<GamResponse<Families>>()
    collector.emit(response)
}
