/*
 * Reports a number of seconds of activity for one family and emits the parsed GamResponse into the
 * calling flow. The response payload type is Empty, so a caller can only use its status fields.
 */
package com.zy.pelsatec.feature.family

import com.drake.net.Net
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
            put("dataType", 1)
            // The same seconds value fills both dataNum and leave, and dataType is always sent as
            // 1.
            put("dataNum", seconds)
            put("leave", seconds)
        }
    )
    // Synchronous request; the parsed response is emitted into the flow
    val request = Net.post(HttpManager.instance.livePath(227))
    request.body = HttpManager.instance.toRequestBody(requestParam)
    emit(request.execute<GamResponse<Empty>>())
}
