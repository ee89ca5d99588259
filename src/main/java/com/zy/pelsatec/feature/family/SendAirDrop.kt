package com.zy.pelsatec.feature.family

import com.drake.net.a_2
import com.tencent.qcloud.tim.uikit.modules.message.AirdropDetails
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

suspend fun FlowCollector<GamResponse<AirdropDetails>>.sendAirDrop(
    familyId: String,
    templateId : String,
    isDelay : Boolean,
    repository: FamilyRepository
) {
    val requestParam = repository.wrapRequestParam(
        paramsStr = "requestParam",
        paramsBody = JSONObject().apply {
            // familyId is a String here, unlike the Int taken by the other family requests, so it
            // is sent as a JSON string.
            put("familyId", familyId)
            put("templateId", templateId)
            // isDelay goes out as a JSON boolean.
            put("isDelay", isDelay)
        }
    )
    // Synchronous request; the parsed response is emitted into the flow
    val request = a_2.d(HttpManager.instance.livePath(278), null, null, 6, null)
    request.y(HttpManager.instance.toRequestBody(requestParam))
    emit(request.execute<GamResponse<AirdropDetails>>())
}
