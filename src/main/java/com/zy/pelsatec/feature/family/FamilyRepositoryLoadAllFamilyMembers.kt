/*
 * Posts a family ID to the endpoint picked by livePath(232) and emits the parsed member list once
 * to the caller's flow collector.
 */
package com.zy.pelsatec.feature.family

import com.drake.net.Net
import com.zy.pelsatec.family.FamilyMembers
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

suspend fun FamilyRepository.loadAllFamilyMembers(familyId: Int, collector: FlowCollector<GamResponse<FamilyMembers>>) {
    val requestParam = JSONObject()
    requestParam.put("familyId", familyId)
    val param = wrapRequestParam("requestParam", requestParam)
    val request = Net.post(HttpManager.livePath(232))
    request.body = HttpManager.toRequestBody(param)
    // If execute throws, the exception propagates and nothing is emitted to the collector.
    collector.emit(
        request.execute<GamResponse<FamilyMembers>>()
    )
}
