package com.zy.pelsatec.feature.family

import com.drake.net.a_2
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

suspend fun FlowCollector<GamResponse<Empty>>.reportFamilyActive(
    familyId: Int,
    seconds: Int,
    repository: FamilyRepository
) {
    val requestParam = repository.wrapRequestParam(
        paramsStr = "requestParam",
        paramsBody = JSONObject().apply {
            put("familyId", familyId)
            // dataType is fixed at 1 for every report from this function.
            put("dataType", 1)
            put("dataNum", seconds)
            // The same seconds value is sent under both dataNum and leave.
            put("leave", seconds)
        }
    )
    // Synchronous request; the parsed response is emitted into the flow
    val request = a_2.d(HttpManager.instance.livePath(227), null, null, 6, null)
    request.y(HttpManager.instance.toRequestBody(requestParam))
    emit(request.execute<GamResponse<Empty>>())
}
