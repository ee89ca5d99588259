/*
 * Fetches one page of operation records for a family: curPage, a fixed pageSize of 20 and familyId
 * are wrapped and posted, and the parsed response is emitted.
 */
package com.zy.pelsatec.feature.family

import com.drake.net.Net
import com.zy.pelsatec.family.FamilyOperationRecords
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

internal suspend fun FamilyRepository.familyOperationRecordFlow(
    page: Int,
    familyId: Int,
    collector: FlowCollector<GamResponse<FamilyOperationRecords>>
) {
    val json = JSONObject()
    json.put("curPage", page)
    json.put("pageSize", 20)
    json.put("familyId", familyId)
    // The fields are nested under the requestParam key before they become the body.
    val param = wrapRequestParam("requestParam", json)
    val request = Net.post(HttpManager.apiUrl(228))
    request.body = HttpManager.toRequestBody(param)
    val response = request.execute<GamResponse<FamilyOperationRecords>>()
    collector.emit(response)
}
